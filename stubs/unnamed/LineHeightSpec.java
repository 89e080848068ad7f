// Stand-in for androidx.compose.ui.text.style.LineHeightStyle: where extra line height goes
// (alignment 0..1 from top) and which ends are trimmed (trim flags).
package unnamed;

public final class LineHeightSpec {
    public final float alignment;
    public final int trim;

    public LineHeightSpec(float alignment, int trim) {
        this.alignment = alignment;
        this.trim = trim;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LineHeightSpec && ((LineHeightSpec) other).alignment == alignment
                && ((LineHeightSpec) other).trim == trim;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(alignment) * 31 + trim;
    }
}
