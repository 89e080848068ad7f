// Stand-in for androidx.compose.foundation.layout.FixedIntInsets: WindowInsets(left, top, right,
// bottom) in px, the same in either layout direction.
package unnamed;

public final class FixedInsets implements EdgeInsets {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public FixedInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public int left(ScreenDensity density, LayoutDirectionMode layoutDirection) {
        return left;
    }

    @Override
    public int top(ScreenDensity density) {
        return top;
    }

    @Override
    public int right(ScreenDensity density, LayoutDirectionMode layoutDirection) {
        return right;
    }

    @Override
    public int bottom(ScreenDensity density) {
        return bottom;
    }

    @Override
    public String toString() {
        return "Insets(left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + ")";
    }
}
