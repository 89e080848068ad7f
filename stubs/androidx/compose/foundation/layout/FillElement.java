// Stand-in for androidx.compose.foundation.layout.FillElement: fillMaxWidth / fillMaxHeight /
// fillMaxSize with a fraction (direction 0 vertical, 1 horizontal, 2 both).
package androidx.compose.foundation.layout;

import unnamed.ModifierElement;

public final class FillElement extends ModifierElement {
    public final int direction;
    public final float fraction;

    public FillElement(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    @Override
    protected Object[] values() {
        return new Object[]{direction, fraction};
    }
}
