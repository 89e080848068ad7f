// Stand-in for androidx.lifecycle.AndroidViewModel (base of the app's view models).
package unnamed;

import android.app.Application;

public class ViewModel {
    public final Application application;

    public ViewModel(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }

    // Called once when the owning activity is finished for good (not on recreate).
    protected void onCleared() {
    }
}
