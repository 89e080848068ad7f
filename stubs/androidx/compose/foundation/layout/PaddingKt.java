// Stand-in for androidx.compose.foundation.layout.PaddingKt: Modifier.padding(PaddingValues),
// padding(all), padding(horizontal, vertical), and padding$default(start, top, end, bottom) with its
// $default mask (bit 0 start, 1 top, 2 end, 3 bottom left at 0).
package androidx.compose.foundation.layout;

import unnamed.ContentPadding;
import unnamed.Modifier;
import unnamed.UiModifier;

public final class PaddingKt {
    private PaddingKt() {
    }

    public static UiModifier padding(Modifier modifier, ContentPadding padding) {
        // Compose wraps the PaddingValues in a PaddingValuesElement that is resolved at layout
        // time, but this stub copies its four sides into a PaddingElement at once.
        return modifier.then(new PaddingElement(padding.start, padding.top, padding.end, padding.bottom));
    }

    public static UiModifier padding(Modifier modifier, float all) {
        return modifier.then(new PaddingElement(all, all, all, all));
    }

    public static UiModifier padding(Modifier modifier, float horizontal, float vertical) {
        return modifier.then(new PaddingElement(horizontal, vertical, horizontal, vertical));
    }

    public static UiModifier padding$default(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return modifier.then(new PaddingElement((defaults & 1) != 0 ? 0.0F : start, (defaults & 2) != 0 ? 0.0F : top,
                (defaults & 4) != 0 ? 0.0F : end, (defaults & 8) != 0 ? 0.0F : bottom));
    }
}
