// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder (also named
// ImageVectorBuilder): a stack of open groups whose bottom is the root group.
package unnamed;

import java.util.ArrayList;

public class VectorBuilder {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    /** Open groups (GroupNode), innermost last. */
    public final ArrayList nodes = new ArrayList();
    public boolean consumed;

    /**
     * Bits of mask mark the arguments left to their defaults: 1 name (""), 32 tint (unspecified),
     * 64 blend mode (5, SrcIn) and 128 autoMirror (false).
     */
    public VectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        this.name = (mask & 1) != 0 || name == null ? "" : name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = (mask & 32) != 0 ? Colors.UNSPECIFIED : tintColor;
        this.tintBlendMode = (mask & 64) != 0 ? 5 : tintBlendMode;
        this.autoMirror = (mask & 128) == 0 && autoMirror;
        nodes.add(new GroupNode("", 0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.0F, 0.0F, VectorDefaults.emptyPath, 512));
    }

    /** Adds an unnamed, filled, unstroked path to the innermost open group. */
    public static void addPath(VectorBuilder builder, ArrayList pathNodes, PaintBrush fill) {
        builder.checkNotConsumed();
        GroupNode current = (GroupNode) builder.nodes.get(builder.nodes.size() - 1);
        current.children.add(new PathElement("", pathNodes, VectorDefaults.defaultFillType, fill, 1.0F, null, 1.0F, 0.0F, 0, 0,
                4.0F, 0.0F, 1.0F, 0.0F));
    }

    /** Closes any groups still open and freezes the result; the builder can't be used again. */
    public ImageVector build() {
        checkNotConsumed();
        while (nodes.size() > 1) {
            GroupNode popped = (GroupNode) nodes.remove(nodes.size() - 1);
            ((GroupNode) nodes.get(nodes.size() - 1)).children.add(popped.toElement());
        }
        GroupNode root = (GroupNode) nodes.get(0);
        ImageVector vector = new ImageVector(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, root.toElement(),
                tintColor, tintBlendMode, autoMirror);
        consumed = true;
        return vector;
    }

    private void checkNotConsumed() {
        if (consumed) {
            throw new IllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
    }
}
