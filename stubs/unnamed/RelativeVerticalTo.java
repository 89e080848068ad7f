// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo.
package unnamed;

/**
 * Unlike Compose's class, this has no dy field; only args holds it.
 */
public final class RelativeVerticalTo extends PathCommand {
    public RelativeVerticalTo(float dy) {
        super('v', dy);
    }
}
