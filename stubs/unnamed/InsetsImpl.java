// Stand-in for androidx.core.view.WindowInsetsCompat.Impl: the insets of one window, the root view's
// insets and the system-bar visibility when it was attached.
package unnamed;

import android.view.WindowInsets;

public abstract class InsetsImpl {
    public final InsetsCompat host;
    public WindowInsets platformInsets;
    public Object visibleInsets;
    public int visibility;

    protected InsetsImpl(InsetsCompat host) {
        this.host = host;
    }

    public static boolean sameVisibility(int first, int second) {
        return first == second;
    }

    public InsetsCompat consumeCutout() {
        return host;
    }

    public CutoutInfo getDisplayCutout() {
        return null;
    }
}
