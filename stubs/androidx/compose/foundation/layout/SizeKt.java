// Stand-in for androidx.compose.foundation.layout.SizeKt: FillWholeMaxSize is fillMaxSize();
// fillMaxWidth(m, fraction) and fillMaxWidth(m), fillMaxHeight(m), height(m, h), size(m, s),
// width(m, w), and width(w) for Modifier.width(w).
package androidx.compose.foundation.layout;

import unnamed.EmptyModifier;
import unnamed.Modifier;
import unnamed.UiModifier;

/**
 * fillMaxWidth and fillMaxHeight build a new FillElement on each call; the library reuses shared
 * elements when the fraction is 1.
 */
public final class SizeKt {
    public static final FillElement FillWholeMaxSize = new FillElement(2, 1.0F);

    private SizeKt() {
    }

    public static UiModifier fillMaxWidth(Modifier modifier, float fraction) {
        return modifier.then(new FillElement(1, fraction));
    }

    public static UiModifier fillMaxWidth(Modifier modifier) {
        return fillMaxWidth(modifier, 1.0F);
    }

    public static UiModifier fillMaxHeight(Modifier modifier) {
        return modifier.then(new FillElement(0, 1.0F));
    }

    public static UiModifier height(Modifier modifier, float height) {
        return modifier.then(new SizeElement(Float.NaN, height));
    }

    public static UiModifier size(Modifier modifier, float size) {
        return modifier.then(new SizeElement(size, size));
    }

    public static UiModifier width(Modifier modifier, float width) {
        return modifier.then(new SizeElement(width, Float.NaN));
    }

    public static UiModifier width(float width) {
        return width(EmptyModifier.INSTANCE, width);
    }
}
