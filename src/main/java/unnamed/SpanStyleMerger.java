/*
 * Merges optional paragraph attributes into an existing ParagraphSpec. Depending on its type, an
 * argument counts as unspecified when it is Integer.MIN_VALUE, null, 0, or a packed size with no
 * unit bits, and an unspecified argument keeps the target's value. When every specified argument
 * already equals the target's value, the target itself is returned and nothing is allocated.
 */
package unnamed;

public abstract class SpanStyleMerger {
    public static final int defaultFlags;

    public static final long defaultPackedValue;

    static {
        // Static defaults are flags 0 and the unspecified packed size.
        defaultFlags = 0;
        UnitType[] types = PackedUnit.TYPES;
        defaultPackedValue = PackedUnit.UNSPECIFIED;
    }

    public static final ParagraphSpec merge(ParagraphSpec target, int alignment, int breakStrategy, long fontSize, FontSizeScale fontSizeScale, LineHeightSpec lineHeightStyle, LocaleSpec localeList, int textDecoration, int textDirection, BaselineSpec baselineShift) {
        // A packed size without unit bits counts as unspecified
        if (alignment == Integer.MIN_VALUE || alignment == target.alignment) {
            UnitType[] types = PackedUnit.TYPES;
            // Every other attribute must also be unspecified or equal to the target's value for
            // the early return to happen.
            if (((fontSize & 0xff00000000L) == 0L || PackedUnit.sameValue(fontSize, target.fontSize))
                    && (fontSizeScale == null || fontSizeScale.equals(target.fontSizeScale))
                    && (breakStrategy == Integer.MIN_VALUE || breakStrategy == target.breakStrategy)
                    && (lineHeightStyle == null || lineHeightStyle.equals(target.lineHeightStyle))
                    && (localeList == null || localeList.equals(target.localeList))
                    && (textDecoration == 0 || textDecoration == target.textDecoration)
                    && (textDirection == Integer.MIN_VALUE || textDirection == target.textDirection)
                    && (baselineShift == null || baselineShift.equals(target.baselineShift))) {
                return target;
            }
        }
        UnitType[] types = PackedUnit.TYPES;
        // A fontSize whose bits 32 to 39 are all zero keeps the target's size, while any set unit
        // bit makes fontSize replace it.
        long mergedFontSize = (fontSize & 0xff00000000L) == 0L ? target.fontSize : fontSize;
        FontSizeScale mergedScale = fontSizeScale == null ? target.fontSizeScale : fontSizeScale;
        int mergedAlignment = alignment == Integer.MIN_VALUE ? target.alignment : alignment;
        int mergedBreakStrategy = breakStrategy == Integer.MIN_VALUE ? target.breakStrategy : breakStrategy;
        LineHeightSpec currentLineHeight = target.lineHeightStyle;
        // A null argument keeps the target's line height; when both are null the result is null
        // either way.
        LineHeightSpec mergedLineHeight = currentLineHeight != null && lineHeightStyle == null ? currentLineHeight : lineHeightStyle;
        LocaleSpec mergedLocales = localeList == null ? target.localeList : localeList;
        // textDecoration uses 0, not Integer.MIN_VALUE, as its unspecified marker.
        int mergedDecoration = textDecoration == 0 ? target.textDecoration : textDecoration;
        int mergedDirection = textDirection == Integer.MIN_VALUE ? target.textDirection : textDirection;
        BaselineSpec mergedBaseline = baselineShift == null ? target.baselineShift : baselineShift;
        return new ParagraphSpec(mergedAlignment, mergedBreakStrategy, mergedFontSize, mergedScale, mergedLineHeight, mergedLocales, mergedDecoration, mergedDirection, mergedBaseline);
    }
}
