// Stand-in for androidx.core.view.WindowInsetsCompat.Impl20: an impl over platform insets.
package unnamed;

import android.view.WindowInsets;

public class InsetsImplBase extends InsetsImpl {
    public InsetsImplBase(InsetsCompat host, WindowInsets insets) {
        super(host);
        this.platformInsets = insets;
    }
}
