// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the name WifiShareContent
// uses (see UiNodeSetters).
package unnamed;

public final class NodeOps extends UiNodeSetters {
    /**
     * compose-runtime's removeCurrentGroup as FinishNode runs it: the slot writer's current group
     * leaves, and the applier is told of each of its slots from index on.
     */
    public static void apply(Canvas slots, DrawContext applier, int index) {
        java.util.List<Object> removed = slots.removeCurrentGroup();
        for (int i = index; i < removed.size(); i++) {
            applier.remove(removed.get(i));
        }
    }
}
