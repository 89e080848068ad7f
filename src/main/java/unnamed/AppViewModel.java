package unnamed;

import android.app.Application;

/**
 * The main view model under the name the root content reads it by.
 */
public class AppViewModel extends ControllerHolder {
    public AppViewModel(Application application) {
        super(application);
    }
}
