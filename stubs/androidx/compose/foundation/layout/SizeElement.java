// Stand-in for androidx.compose.foundation.layout.SizeElement: width/height/size in dp (NaN where
// not given).
package androidx.compose.foundation.layout;

import unnamed.ModifierElement;

public final class SizeElement extends ModifierElement {
    public final float width;
    public final float height;

    public SizeElement(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    protected Object[] values() {
        return new Object[]{width, height};
    }
}
