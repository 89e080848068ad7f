package unnamed;

// Stand-in for kotlin.jvm.internal.Intrinsics and kotlin.io helpers under the name Closer (see
// Objects2).
public class Closer extends Objects2 {

    // Compose's RectangleShape, merged under this name.
    public static final Drawable2 rectangleShape = Shapes.RECTANGLE;
}
