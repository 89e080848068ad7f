// Stand-in for androidx.compose.foundation.layout.PaddingElement / PaddingValuesElement: padding in
// dp on each side (start and end follow the layout direction).
package androidx.compose.foundation.layout;

import unnamed.ModifierElement;

public final class PaddingElement extends ModifierElement {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingElement(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    protected Object[] values() {
        return new Object[]{start, top, end, bottom};
    }
}
