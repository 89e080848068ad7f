// Stand-in for androidx.compose.ui.unit.LayoutDirection under the name IntrinsicDifference gives
// its type; Direction (Ltr, Rtl) is it.
package unnamed;

public interface LayoutDirectionMode {
}
