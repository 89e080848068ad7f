// Stand-in for androidx.compose.material3.SurfaceKt.Surface: a "Surface" node with its content (a
// Function2) inside ($default bit 0 leaves the modifier out).
package unnamed;

public final class Surfaces {
    private Surfaces() {
    }

    public static void surface(Modifier modifier, Drawable2 shape, long color, long contentColor, float tonalElevation, Object content,
            ComposeCompiler composer, int changed, int defaults) {
        Nodes.begin(composer, "Surface", (defaults & 1) != 0 ? null : modifier);
        Nodes.invoke2(content, composer);
        Nodes.end(composer);
    }
}
