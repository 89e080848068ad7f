// Stand-in for androidx.activity.EdgeToEdgeBase: content drawn behind the bars, bars coloured with
// the style's scrim; below API 26 the navigation bar cannot have light icons, so it gets the dark scrim.
package unnamed;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;

public class EdgeToEdgeBase implements EdgeToEdgeImpl {
    @Override
    public void enable(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarDark, boolean navigationBarDark) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(statusBarStyle.scrim(statusBarDark));
        InsetsControllerBase controller = InsetsControllerBase.of(window);
        controller.setAppearanceLightStatusBars(!statusBarDark);
        setUpNavigationBar(navigationBarStyle, window, controller, navigationBarDark);
    }

    protected void setUpNavigationBar(SystemBarStyle style, Window window, InsetsControllerBase controller, boolean dark) {
        window.setNavigationBarColor(style.darkScrim);
    }

    @Override
    public void setUpWindow(Window window) {
    }
}
