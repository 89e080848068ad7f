// Stand-in for androidx.compose.material3.Shapes (the theme's shapes, LocalShapes' value; nothing
// here reads a particular shape from it).
package unnamed;

public final class ShapeSet {
}
