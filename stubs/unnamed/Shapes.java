// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt (rounded is
// RoundedCornerShape(dp)) and RectangleShape.
package unnamed;

public final class Shapes {
    public static final RoundedShape RECTANGLE = new RoundedShape(0.0F);

    private Shapes() {
    }

    public static RoundedShape rounded(float radius) {
        return new RoundedShape(radius);
    }
}
