// Stand-in for androidx.compose.ui.graphics.painter.Painter, and as such for the VectorPainter that
// rememberVectorPainter gives (vector is null for other painters). Nothing is drawn; the painter
// names what it shows.
package unnamed;

public class ImagePainter {
    public final VectorImage vector;

    public ImagePainter(VectorImage vector) {
        this.vector = vector;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == ImagePainter.class && ((ImagePainter) other).vector == vector;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(vector);
    }

    @Override
    public String toString() {
        return "VectorPainter(" + vector + ")";
    }
}
