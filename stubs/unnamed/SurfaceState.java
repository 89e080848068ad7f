// Stand-in for androidx.compose.foundation.text.selection.TextSelectionColors (handle colour and
// selection background colour), as MaterialTheme makes it from the primary colour.
package unnamed;

public final class SurfaceState {
    public final long handleColor;
    public final long backgroundColor;

    public SurfaceState(long handleColor, long backgroundColor) {
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }
}
