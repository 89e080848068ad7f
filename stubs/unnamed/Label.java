// Stand-in for material3 Text under the name ErrorMessage uses (see TextKt).
package unnamed;

public final class Label extends TextKt {
    public static void render(String text, Modifier modifier, long color, long fontSize, TextWeight fontWeight, FontFamily fontFamily,
            long letterSpacing, TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            StyleSpec style, ComposeCompiler composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
                minLines, style, composer, changed, changed1, defaults);
    }
}
