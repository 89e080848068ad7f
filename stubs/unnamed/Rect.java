// Stand-in for androidx.compose.ui.geometry.Rect: left, top, right, bottom in px; translate moves it
// by a packed offset (x in the high 32 bits, y in the low).
package unnamed;

public final class Rect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Rect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public Rect translate(long offset) {
        float dx = DrawHelper.first(offset);
        float dy = DrawHelper.second(offset);
        return new Rect(left + dx, top + dy, right + dx, bottom + dy);
    }

    @Override
    public String toString() {
        return "Rect.fromLTRB(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
