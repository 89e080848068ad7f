// Stand-in for androidx.compose.ui.graphics.Color's constants and copy(alpha). A colour is a long
// holding the sRGB ARGB int in its high 32 bits (PaintBrush.colorOf); UNSPECIFIED (16) is a value
// no ARGB colour packs to.
package unnamed;

public class Colors {
    public static final long BLACK = PaintBrush.colorOf(0xFF000000);
    public static final long WHITE = PaintBrush.colorOf(0xFFFFFFFF);
    public static final long UNSPECIFIED = 16L;
    /** The colour the default debug indication (PulseIndicatorNode) overlays: black. */
    public static final long BASE = BLACK;

    /** The colour with its alpha replaced, e.g. withAlpha(0.5f, BLACK) is ARGB 0x80000000. */
    public static long withAlpha(float alpha, long color) {
        int alphaByte = Math.round(Math.max(0.0F, Math.min(1.0F, alpha)) * 255.0F);
        return PaintBrush.colorOf(toArgb(color) & 0xFFFFFF | alphaByte << 24);
    }

    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }
}
