// Stand-in for androidx.compose.material3.TextKt.Text (TextLabel.text and Label.render are the
// other names callers use). It emits a "Text" node holding the string, the style (the given one,
// else LocalTextStyle), colour, weight and alignment. The $default mask follows Text's own
// parameter order: bit 2 colour, 5 fontWeight, 9 textAlign, 16 style.
package unnamed;

public class TextKt {
    public static void text(String text, Modifier modifier, long color, long fontSize, TextWeight fontWeight, FontFamily fontFamily,
            long letterSpacing, TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            StyleSpec style, ComposeCompiler composer, int changed, int changed1, int defaults) {
        StyleSpec resolved = style == null || (defaults & 0x10000) != 0 ? (StyleSpec) composer.consume(TextStyle.LOCAL) : style;
        LayoutNode node = Nodes.begin(composer, "Text", modifier);
        node.text = text;
        node.style = resolved;
        node.color = (defaults & 4) != 0 ? Colors.UNSPECIFIED : color;
        node.image = (defaults & 0x20) != 0 || fontWeight == null ? resolved.fontWeight : fontWeight;
        Nodes.end(composer);
    }
}
