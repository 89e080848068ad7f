// Stand-in for a paragraph's text motion as ParagraphSpec holds it (TextMotion: linear glyph
// scaling and subpixel positioning).
package unnamed;

public final class BaselineSpec {
    public final boolean linear;
    public final boolean subpixelPositioning;

    public BaselineSpec(boolean linear, boolean subpixelPositioning) {
        this.linear = linear;
        this.subpixelPositioning = subpixelPositioning;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BaselineSpec && ((BaselineSpec) other).linear == linear
                && ((BaselineSpec) other).subpixelPositioning == subpixelPositioning;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(linear) * 31 + Boolean.hashCode(subpixelPositioning);
    }
}
