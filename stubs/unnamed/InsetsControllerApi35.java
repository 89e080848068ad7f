// Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl35 (as Impl30 here).
package unnamed;

import android.view.Window;

public final class InsetsControllerApi35 extends InsetsControllerApi30 {
    public InsetsControllerApi35(Window window) {
        super(window);
    }
}
