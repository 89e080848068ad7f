// Stand-in for androidx.compose.ui.text.ParagraphStyle as SpanStyleMerger builds and merges it.
package unnamed;

import java.util.Objects;

/**
 * Unlike Compose's ParagraphStyle, this holds no lineHeight, textIndent, lineBreak or hyphens, and
 * carries fontSize, localeList, textDecoration and baselineShift, which ParagraphStyle does not
 * have.
 */
public final class ParagraphSpec {
    public final int alignment;
    public final int breakStrategy;
    public final long fontSize;
    public final FontSizeScale fontSizeScale;
    public final LineHeightSpec lineHeightStyle;
    public final LocaleSpec localeList;
    public final int textDecoration;
    public final int textDirection;
    public final BaselineSpec baselineShift;

    public ParagraphSpec(int alignment, int breakStrategy, long fontSize, FontSizeScale fontSizeScale,
            LineHeightSpec lineHeightStyle, LocaleSpec localeList, int textDecoration, int textDirection,
            BaselineSpec baselineShift) {
        this.alignment = alignment;
        this.breakStrategy = breakStrategy;
        this.fontSize = fontSize;
        this.fontSizeScale = fontSizeScale;
        this.lineHeightStyle = lineHeightStyle;
        this.localeList = localeList;
        this.textDecoration = textDecoration;
        this.textDirection = textDirection;
        this.baselineShift = baselineShift;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ParagraphSpec)) {
            return false;
        }
        ParagraphSpec o = (ParagraphSpec) other;
        return alignment == o.alignment && breakStrategy == o.breakStrategy && fontSize == o.fontSize
                && Objects.equals(fontSizeScale, o.fontSizeScale) && Objects.equals(lineHeightStyle, o.lineHeightStyle)
                && Objects.equals(localeList, o.localeList) && textDecoration == o.textDecoration
                && textDirection == o.textDirection && Objects.equals(baselineShift, o.baselineShift);
    }

    @Override
    public int hashCode() {
        return Objects.hash(alignment, breakStrategy, fontSize, fontSizeScale, lineHeightStyle, localeList,
                textDecoration, textDirection, baselineShift);
    }
}
