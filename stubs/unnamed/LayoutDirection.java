// Stand-in for androidx.compose.ui.unit.LayoutDirection under the name LazyMeasuredItems uses;
// Direction (Ltr, Rtl) is it.
package unnamed;

public interface LayoutDirection extends LayoutDirectionMode {
}
