// Stand-in for androidx.compose.ui.node.DelegatableNodeKt.requireLayoutNode.
package unnamed;

public final class NodeUtils {
    private NodeUtils() {
    }

    /**
     * Reads the node's field, not its coordinator.
     */
    public static LayoutNode layoutNodeOf(Node node) {
        if (node.layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return node.layoutNode;
    }
}
