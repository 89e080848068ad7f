// Stand-in for androidx.compose.foundation.BorderModifierNodeElement: Modifier.border(brush, shape)
// (width 1dp as the caller builds it).
package androidx.compose.foundation;

import unnamed.ModifierElement;

public final class BorderModifierNodeElement extends ModifierElement {
    public final Object brush;
    public final Object shape;

    public BorderModifierNodeElement(Object brush, Object shape) {
        this.brush = brush;
        this.shape = shape;
    }

    @Override
    protected Object[] values() {
        return new Object[]{brush, shape};
    }
}
