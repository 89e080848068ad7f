// Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl26: light navigation-bar icons too.
package unnamed;

import android.view.View;
import android.view.Window;

public class InsetsControllerApi26 extends InsetsControllerBase {
    public InsetsControllerApi26(Window window) {
        super(window);
    }

    @Override
    public void setAppearanceLightNavigationBars(boolean light) {
        // Only the decor flag is set; the library also changes window flags when light.
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
    }
}
