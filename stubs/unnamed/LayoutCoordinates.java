// Stand-in for androidx.compose.ui.layout.LayoutCoordinates: localToRoot maps a packed offset (x
// float in the high 32 bits, y in the low) from this layout to the root.
package unnamed;

public interface LayoutCoordinates {
    long localToRoot(long relativeToLocal);
}
