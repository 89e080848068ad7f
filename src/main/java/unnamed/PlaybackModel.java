/*
 * Adds nothing to WifiShareViewModel; it only passes the Application through to it.
 */
package unnamed;

import android.app.Application;

/** Another name of WifiShareViewModel. */
public class PlaybackModel extends WifiShareViewModel {
    public PlaybackModel(Application application) {
        super(application);
    }
}
