// Stand-in for androidx.compose.material3.ShapesKt.LocalShapes. Default: material3's shapes.
package unnamed;

public final class ShapeLocals {
    public static final StaticLocal LocalShape = new StaticLocal("LocalShapes", (kotlin.jvm.functions.Function0<Object>) ShapeSet::new);

    private ShapeLocals() {
    }
}
