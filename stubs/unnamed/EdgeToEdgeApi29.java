// Stand-in for androidx.activity.EdgeToEdgeApi29: a transparent navigation bar whose contrast the
// system keeps, and no forced contrast behind the status bar.
package unnamed;

import android.graphics.Color;
import android.view.Window;

public class EdgeToEdgeApi29 extends EdgeToEdgeApi28 {
    @Override
    protected void setUpNavigationBar(SystemBarStyle style, Window window, InsetsControllerBase controller, boolean dark) {
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(true);
        controller.setAppearanceLightNavigationBars(!dark);
    }
}
