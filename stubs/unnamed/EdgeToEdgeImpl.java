// Stand-in for androidx.activity.EdgeToEdgeImpl, the per-API edge-to-edge set-up.
package unnamed;

import android.view.View;
import android.view.Window;

public interface EdgeToEdgeImpl {
    void enable(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarDark, boolean navigationBarDark);

    void setUpWindow(Window window);
}
