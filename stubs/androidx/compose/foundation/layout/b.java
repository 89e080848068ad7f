// Stand-in for androidx.compose.foundation.layout.SizeKt under its R8 names: the field b is
// fillMaxSize(); b(m, f) fillMaxWidth(f), c(m) fillMaxWidth(), f(m) fillMaxHeight(), d(m, h)
// height(h), g(m, s) size(s), h(m, w) width(w), j(w) Modifier.width(w).
package androidx.compose.foundation.layout;

import unnamed.EmptyModifier;
import unnamed.Modifier;
import unnamed.UiModifier;

public final class b {
    public static final FillElement b = new FillElement(2, 1.0F);

    private b() {
    }

    public static UiModifier b(Modifier modifier, float fraction) {
        return modifier.then(new FillElement(1, fraction));
    }

    public static UiModifier c(Modifier modifier) {
        return b(modifier, 1.0F);
    }

    public static UiModifier f(Modifier modifier) {
        return modifier.then(new FillElement(0, 1.0F));
    }

    public static UiModifier d(Modifier modifier, float height) {
        return modifier.then(new SizeElement(Float.NaN, height));
    }

    public static UiModifier g(Modifier modifier, float size) {
        return modifier.then(new SizeElement(size, size));
    }

    public static UiModifier h(Modifier modifier, float width) {
        return modifier.then(new SizeElement(width, Float.NaN));
    }

    public static UiModifier j(float width) {
        return h(EmptyModifier.INSTANCE, width);
    }
}
