// Stand-in for androidx.compose.material3.SurfaceKt.Surface: a "Surface" node with its content (a
// Function2) inside. $default bits: 1 shape, 2 colour, 3 content colour, 4 tonal elevation.
package unnamed;

public final class Surfaces {
    private Surfaces() {
    }

    public static void surface(Modifier modifier, Drawable2 shape, long color, long contentColor, float tonalElevation, Object content,
            ComposeCompiler composer, int changed, int defaults) {
        long resolved = (defaults & 4) != 0 ? ((AppColors) composer.consume(ColorLocals.instance)).surface : color;
        LayoutNode node = Nodes.begin(composer, "Surface", (defaults & 1) != 0 ? null : modifier);
        node.color = resolved;
        Nodes.invoke2(content, composer);
        Nodes.end(composer);
    }
}
