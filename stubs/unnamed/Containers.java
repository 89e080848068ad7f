// Stand-in for androidx.compose.material3's Card and HorizontalDivider: a "Card" node with its
// content (a ColumnScope lambda) inside, and a "Divider" node.
package unnamed;

public final class Containers {
    private Containers() {
    }

    public static void card(Modifier modifier, Drawable2 shape, CardColors colors, Object elevation, Object content, ComposeCompiler composer,
            int changed, int defaults) {
        Nodes.begin(composer, "Card", (defaults & 1) != 0 ? null : modifier);
        Nodes.invoke3(content, Scopes.INSTANCE, composer);
        Nodes.end(composer);
    }

    public static void divider(Modifier modifier, float thickness, long color, ComposeCompiler composer, int changed, int defaults) {
        Nodes.begin(composer, "Divider", (defaults & 1) != 0 ? null : modifier);
        Nodes.end(composer);
    }
}
