// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape with all four corners one
// AbsoluteCornerSize (dp); radius 0 is the rectangle.
package unnamed;

public final class RoundedShape implements Drawable2 {
    public final float radius;
    public final AbsoluteCornerSize corner;

    public RoundedShape(float radius) {
        this.radius = radius;
        this.corner = new AbsoluteCornerSize(radius);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RoundedShape && ((RoundedShape) other).radius == radius;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(radius);
    }

    @Override
    public String toString() {
        // Compose names all four corners here, and radius 0 stays a RoundedCornerShape.
        return radius == 0.0F ? "RectangleShape" : "RoundedCornerShape(" + corner + ")";
    }
}
