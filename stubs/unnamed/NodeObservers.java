// Stand-in for androidx.compose.ui.node.ObserverModifierNodeKt.observeReads: runs block for node.
// Reads are not tracked here (no snapshot observer), so the node's onExit (onObservedReadsChanged)
// is not called again on its own.
package unnamed;

public final class NodeObservers {
    private NodeObservers() {
    }

    public static void observeReads(Object node, Action0 block) {
        block.invoke();
    }
}
