// Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl30: the platform insets controller.
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

public class InsetsControllerApi30 extends InsetsControllerBase {
    public InsetsControllerApi30(Window window) {
        super(window);
    }

    @Override
    public void setAppearanceLightStatusBars(boolean light) {
        appearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, light);
    }

    @Override
    public void setAppearanceLightNavigationBars(boolean light) {
        appearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, light);
    }

    private void appearance(int mask, boolean on) {
        // Only the appearance changes; the library also toggles the matching decor system-UI flag.
        window.getInsetsController().setSystemBarsAppearance(on ? mask : 0, mask);
    }
}
