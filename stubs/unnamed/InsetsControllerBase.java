// Stand-in for androidx.core.view.WindowInsetsControllerCompat (its impl below API 26): light
// status-bar icons through the decor view's system-UI flags; the navigation bar has none.
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class InsetsControllerBase {
    public final Window window;

    public InsetsControllerBase(Window window) {
        this.window = window;
    }

    // The variant for the running API level (what WindowCompat.getInsetsController picks).
    public static InsetsControllerBase of(Window window) {
        int sdk = Build.VERSION.SDK_INT;
        return sdk >= 35 ? new InsetsControllerApi35(window) : sdk >= 30 ? new InsetsControllerApi30(window)
                : sdk >= 26 ? new InsetsControllerApi26(window) : new InsetsControllerBase(window);
    }

    public void setAppearanceLightBars(boolean light) {
        setAppearanceLightStatusBars(light);
        setAppearanceLightNavigationBars(light);
    }

    public void setAppearanceLightStatusBars(boolean light) {
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
    }

    public void setAppearanceLightNavigationBars(boolean light) {
    }

    protected final void setFlag(int flag, boolean on) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(on ? flags | flag : flags & ~flag);
    }
}
