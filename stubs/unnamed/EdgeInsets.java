// Stand-in for androidx.compose.foundation.layout.WindowInsets (Scaffold's content insets): each
// side in px for a density (and, for left and right, a layout direction). FixedInsets is a fixed
// one; IntrinsicDifference is one inset set less another.
package unnamed;

public interface EdgeInsets {
    EdgeInsets NONE = new FixedInsets(0, 0, 0, 0);

    int left(ScreenDensity density, LayoutDirectionMode layoutDirection);

    int top(ScreenDensity density);

    int right(ScreenDensity density, LayoutDirectionMode layoutDirection);

    int bottom(ScreenDensity density);
}
