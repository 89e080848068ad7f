// Stand-in for androidx.compose.ui.Modifier.Node as ExtractorActions uses one: attached to a layout
// node (layoutNode), its place in the chain (chain), and the node's observation bookkeeping.
package unnamed;

public class Node {
    public boolean attached;
    public Coordinator chain = new Coordinator();
    public LayoutNode layoutNode;
    private NodeState state = NodeState.Inactive;

    /** Stops the node's pending observation. */
    public void detachCleaner() {
    }

    /** Re-reads the node's state from whether it is attached. */
    public void refreshState() {
        state = attached ? NodeState.Active : NodeState.Inactive;
    }

    public NodeState currentState() {
        return state;
    }
}
