// Stand-in for androidx.compose.ui.node.NodeChain (LayoutNode.nodes): the head and tail of a
// layout node's modifier node chain. The stand-in nodes keep no modifier nodes, so it is empty.
package unnamed;

public final class NodeChain {
    public final Coordinator tail = new Coordinator();
    public Coordinator head = tail;
}
