// Stand-in for androidx.compose.material3's Card and HorizontalDivider: a "Card" node with its
// content (a ColumnScope lambda) inside, and a "Divider" node.
package unnamed;

public final class Containers {
    private Containers() {
    }

    public static void card(Modifier modifier, Drawable2 shape, CardColors colors, Object elevation, Object content, ComposeCompiler composer,
            int changed, int defaults) {
        LayoutNode node = Nodes.begin(composer, "Card", (defaults & 1) != 0 ? null : modifier);
        node.color = colors != null && (defaults & 4) == 0 ? colors.containerColor : Colors.UNSPECIFIED;
        Nodes.invoke3(content, Scopes.INSTANCE, composer);
        Nodes.end(composer);
    }

    public static void divider(Modifier modifier, float thickness, long color, ComposeCompiler composer, int changed, int defaults) {
        LayoutNode node = Nodes.begin(composer, "Divider", (defaults & 1) != 0 ? null : modifier);
        node.color = (defaults & 4) != 0 ? Colors.UNSPECIFIED : color;
        Nodes.end(composer);
    }
}
