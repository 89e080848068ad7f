package unnamed;

import android.app.Application;

/** The Wi-Fi view model class MainActivity asks for; see WifiShareViewModel. */
public final class WifiViewModel extends Dispatcher {
    public WifiViewModel(Application application) {
        super(application);
    }
}
