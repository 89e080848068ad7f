// Stand-in for androidx.activity.EdgeToEdgeApi26: the navigation bar follows dark mode too.
package unnamed;

import android.view.Window;

public class EdgeToEdgeApi26 extends EdgeToEdgeBase {
    @Override
    protected void setUpNavigationBar(SystemBarStyle style, Window window, InsetsControllerBase controller, boolean dark) {
        window.setNavigationBarColor(style.scrim(dark));
        controller.setAppearanceLightNavigationBars(!dark);
    }
}
