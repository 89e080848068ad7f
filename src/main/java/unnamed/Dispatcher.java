/*
 * Adds nothing; its constructor forwards the application to PlaybackModel.
 */
package unnamed;

import android.app.Application;

/** Another name of WifiShareViewModel. */
public class Dispatcher extends PlaybackModel {
    public Dispatcher(Application application) {
        super(application);
    }
}
