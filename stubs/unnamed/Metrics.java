// Stand-in for androidx.compose.ui.graphics.Color's constants under the name WifiShareContent
// uses (withAlpha is inherited from Colors).
package unnamed;

public class Metrics extends Colors {
    public static final long black = BLACK;

    /** Color.copy(alpha) as MaterialTheme makes the text selection background. */
    public static long tonalOverlay(float alpha, long color) {
        return withAlpha(alpha, color);
    }
}
