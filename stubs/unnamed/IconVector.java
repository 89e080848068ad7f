// Stand-in for androidx.compose.ui.graphics.vector.ImageVector under the name ErrorMessage uses.
package unnamed;

public class IconVector extends VectorImage {
    public IconVector(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            GroupElement root, long tintColor, int tintBlendMode, boolean autoMirror) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, root, tintColor, tintBlendMode, autoMirror);
    }
}
