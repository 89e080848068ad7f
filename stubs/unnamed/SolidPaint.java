// Stand-in for androidx.compose.ui.graphics.SolidColor (a brush of one colour).
package unnamed;

public class SolidPaint extends PaintBrush {
    public final long value;

    public SolidPaint(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SolidPaint && ((SolidPaint) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    /**
     * Prints the colour as hex ARGB, unlike Compose's "SolidColor(value=…)".
     */
    @Override
    public String toString() {
        return "SolidColor(#" + Integer.toHexString(Colors.toArgb(value)) + ")";
    }
}
