/*
 * Adds display-cutout support to the window-insets wrapper. It exposes the platform cutout wrapped
 * as CutoutInfo and can return insets with the cutout consumed. Equality compares the platform
 * insets, visible insets and visibility. Hashing uses only the platform insets, which stays
 * consistent with equals because equal objects have equal platform insets.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class CutoutWindowInsets extends InsetsImplBase {

    public CutoutWindowInsets(InsetsCompat consumedWindowInsets, WindowInsets windowInsets) {
        super(consumedWindowInsets, windowInsets);
    }

    @Override
    public InsetsCompat consumeCutout() {
        // Wraps the platform insets with the cutout consumed, passing null as the second argument
        // to wrap.
        return InsetsCompat.wrap(this.platformInsets.consumeDisplayCutout(), null);
    }

    @Override
    public CutoutInfo getDisplayCutout() {
        DisplayCutout displayCutout = this.platformInsets.getDisplayCutout();
        // A null platform cutout yields null instead of an empty CutoutInfo.
        if (displayCutout == null) {
            return null;
        }
        return new CutoutInfo(displayCutout);
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CutoutWindowInsets)) {
            return false;
        }
        InsetsImpl otherImpl = (CutoutWindowInsets) other;
        if (Objects.equals(this.platformInsets, otherImpl.platformInsets) && Objects.equals(this.visibleInsets, otherImpl.visibleInsets) && InsetsImpl.sameVisibility(this.visibility, otherImpl.visibility)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.platformInsets.hashCode();
    }
}
