// Stand-in for androidx.compose.material3.ProgressIndicatorKt.CircularProgressIndicator
// (indeterminate): a "Progress" node.
package unnamed;

public final class ProgressIndicators {
    private ProgressIndicators() {
    }

    public static void circular(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, ComposeCompiler composer,
            int changed, int defaults) {
        // Unlike Compose, colors, stroke and cap go unused.
        Nodes.begin(composer, "Progress", (defaults & 1) != 0 ? null : modifier);
        Nodes.end(composer);
    }
}
