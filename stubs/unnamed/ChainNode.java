// Stand-in for the compose-ui node (a layout node / coordinator) whose deferred work
// PairedContinuation runs: a state and target waiting to be applied, and a parent to invalidate.
package unnamed;

public class ChainNode {
    public ChainNode parent;
    public NodeState pendingState;
    public Object pendingTarget;
    public NodeState state = NodeState.Inactive;
    public Object target;
    public boolean needsUpdate;

    /** Makes the pending state current; nothing is pending afterwards. */
    public void apply(NodeState state, Object target) {
        this.state = state;
        this.target = target;
        this.pendingState = null;
        this.pendingTarget = null;
    }

    /** Marks this node for another update pass and asks for a new frame. */
    public void invalidate() {
        needsUpdate = true;
        Recomposer.invalidate();
    }
}
