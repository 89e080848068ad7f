// Stand-in for androidx.compose.foundation.layout.PaddingKt under its R8 name: c is
// padding(PaddingValues), d padding(all), e padding(horizontal, vertical), g padding(start, top,
// end, bottom) with its $default mask (bit 0 start, 1 top, 2 end, 3 bottom left at 0).
package androidx.compose.foundation.layout;

import unnamed.ContentPadding;
import unnamed.Modifier;
import unnamed.UiModifier;

public final class a {
    private a() {
    }

    public static UiModifier c(Modifier modifier, ContentPadding padding) {
        return modifier.then(new PaddingElement(padding.start, padding.top, padding.end, padding.bottom));
    }

    public static UiModifier d(Modifier modifier, float all) {
        return modifier.then(new PaddingElement(all, all, all, all));
    }

    public static UiModifier e(Modifier modifier, float horizontal, float vertical) {
        return modifier.then(new PaddingElement(horizontal, vertical, horizontal, vertical));
    }

    public static UiModifier g(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return modifier.then(new PaddingElement((defaults & 1) != 0 ? 0.0F : start, (defaults & 2) != 0 ? 0.0F : top,
                (defaults & 4) != 0 ? 0.0F : end, (defaults & 8) != 0 ? 0.0F : bottom));
    }
}
