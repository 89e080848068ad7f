// Stand-in for androidx.compose.foundation.text.selection.LocalTextSelectionColors (the value is a
// SurfaceState: handle colour and selection background).
package unnamed;

public final class ElevationLocals {
    public static final StaticLocal instance = new StaticLocal("LocalTextSelectionColors", null);

    private ElevationLocals() {
    }
}
