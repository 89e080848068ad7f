// Stand-in for androidx.compose.ui.graphics.vector.PathNode under the name VerticalLineTo extends.
package unnamed;

public abstract class LayoutSpec extends PathCommand {
    public LayoutSpec(int mask) {
        super(mask);
    }
}
