// Stand-in for SystemBarStyle.auto's default dark-mode check: the night bits of the ui mode.
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

public final class DarkDetector {
    public static final DarkDetector INSTANCE = new DarkDetector();

    public Boolean detect(Resources resources) {
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
