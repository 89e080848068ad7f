/*
 * Represents a fixed corner size in dp that converts to pixels through the supplied density.
 * Equality and hashing use only the dp value.
 */
package unnamed;

public final class AbsoluteCornerSize implements CornerSizeSpec {
    public final float size;

    public AbsoluteCornerSize(float size) {
        this.size = size;
    }

    @Override
    public final float toPx(long px, DensityScale density) {
        // The px argument is unused, so the result depends only on the density scale and never on
        // the shape's size.
        return density.toPixels(this.size);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AbsoluteCornerSize) {
                AbsoluteCornerSize absoluteCornerSize = (AbsoluteCornerSize) obj;
                if (DpUtils.equal(this.size, absoluteCornerSize.size)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Float.hashCode(this.size);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "CornerSize(size = " + this.size + ".dp)";
    }
}
