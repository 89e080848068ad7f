// Stand-in for androidx.compose.foundation.BackgroundElement: Modifier.background(color, shape).
package androidx.compose.foundation;

import unnamed.Drawable2;
import unnamed.ModifierElement;

/**
 * Only color and shape are kept here, while Compose's class also carries a brush and an alpha.
 */
public final class BackgroundElement extends ModifierElement {
    public final long color;
    public final Drawable2 shape;

    public BackgroundElement(long color, Drawable2 shape) {
        this.color = color;
        this.shape = shape;
    }

    @Override
    protected Object[] values() {
        return new Object[]{color, shape};
    }
}
