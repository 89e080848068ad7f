// Stand-in for androidx.compose.ui.graphics.vector.ImageVector: the object every builder makes, so
// it can be held as ImageVector, IconVector or VectorImage.
package unnamed;

public final class ImageVector extends IconVector {
    public ImageVector(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            GroupElement root, long tintColor, int tintBlendMode, boolean autoMirror) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, root, tintColor, tintBlendMode, autoMirror);
    }
}
