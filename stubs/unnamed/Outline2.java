// Stand-in for the foundation helpers of ComposeUtils under the name WifiShareContent uses; it
// also holds the Icons.Filled.PlayArrow cache WifiShareContent fills.
package unnamed;

public final class Outline2 extends ComposeUtils {
    public static ImageVector cachedIcon;

    /** androidx.compose.ui.graphics.RectHelper_androidKt.toAndroidRect: rounds each edge to px. */
    public static android.graphics.Rect toAndroidRect(Rect rect) {
        return new android.graphics.Rect((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom);
    }
}
