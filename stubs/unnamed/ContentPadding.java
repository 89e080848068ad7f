// Stand-in for androidx.compose.foundation.layout.PaddingValues (dp on each side; start and end
// follow the layout direction).
package unnamed;

public class ContentPadding {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    /**
     * This stub accepts negative sides, unlike Compose's PaddingValues, which requires each side
     * to be non-negative.
     */
    public ContentPadding(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    public ContentPadding(float horizontal, float vertical) {
        this(horizontal, vertical, horizontal, vertical);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ContentPadding)) {
            return false;
        }
        ContentPadding o = (ContentPadding) other;
        return o.start == start && o.top == top && o.end == end && o.bottom == bottom;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(start, top, end, bottom);
    }

    @Override
    public String toString() {
        return "PaddingValues(" + start + ", " + top + ", " + end + ", " + bottom + ")";
    }
}
