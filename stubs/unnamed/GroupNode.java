// Stand-in for the ImageVector.Builder's open group (GroupParams): a group still taking children.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class GroupNode {
    public final String name;
    public final float rotation;
    public final float pivotX;
    public final float pivotY;
    public final float scaleX;
    public final float scaleY;
    public final float translationX;
    public final float translationY;
    public final List clipPathData;
    /** GroupElement and PathElement children in drawing order. */
    public final ArrayList children = new ArrayList();

    /** The last argument is the defaults mask; the children list always starts empty. */
    public GroupNode(String name, float rotation, float pivotX, float pivotY, float scaleX, float scaleY, float translationX,
            float translationY, List clipPathData, int mask) {
        this.name = name;
        this.rotation = rotation;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.translationX = translationX;
        this.translationY = translationY;
        this.clipPathData = clipPathData;
    }

    GroupElement toElement() {
        return new GroupElement(name, rotation, pivotX, pivotY, scaleX, scaleY, translationX, translationY, clipPathData, children);
    }
}
