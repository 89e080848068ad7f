// Stand-in for androidx.core.view.DisplayCutoutCompat.
package unnamed;

import android.view.DisplayCutout;

/**
 * Only holds the cutout; DisplayCutoutCompat's safe-inset getters are absent.
 */
public final class CutoutInfo {
    public final DisplayCutout cutout;

    public CutoutInfo(DisplayCutout cutout) {
        this.cutout = cutout;
    }
}
