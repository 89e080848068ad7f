// Stand-in for androidx.core.view.WindowInsetsCompat: platform insets behind a per-API impl.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsCompat {
    public InsetsImpl impl;

    public static InsetsCompat wrap(WindowInsets insets, View view) {
        InsetsCompat compat = new InsetsCompat();
        // The impl is always this one, where the library picks it by API level.
        compat.impl = new CutoutWindowInsets(compat, insets);
        if (view != null && view.isAttachedToWindow()) {
            compat.impl.visibleInsets = view.getRootWindowInsets();
            compat.impl.visibility = view.getWindowSystemUiVisibility();
        }
        return compat;
    }
}
