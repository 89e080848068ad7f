// Stand-in for androidx.compose.material3.TextKt.Text (TextLabel.text and Label.render are the
// other names callers use): emits a "Text" node holding the string (nothing is laid out, so the
// style arguments are not needed).
package unnamed;

public class TextKt {
    public static void text(String text, Modifier modifier, long color, long fontSize, TextWeight fontWeight, FontFamily fontFamily,
            long letterSpacing, TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            StyleSpec style, ComposeCompiler composer, int changed, int changed1, int defaults) {
        LayoutNode node = Nodes.begin(composer, "Text", modifier);
        node.text = text;
        Nodes.end(composer);
    }
}
