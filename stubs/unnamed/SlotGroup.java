// Stand-in for a group of androidx.compose.runtime.SlotTable (part of the composer stand-in, see
// ComposeCompiler): one keyed group of the slot table, with its remembered slots and child groups
// by position, and the node it emits if it is a node group.
package unnamed;

import java.util.ArrayList;
import java.util.function.Consumer;

final class SlotGroup {
    final int key;
    final ArrayList<Object> slots = new ArrayList<>();
    final ArrayList<SlotGroup> children = new ArrayList<>();
    LayoutNode node;

    SlotGroup(int key) {
        this.key = key;
    }

    /** The nodes this group puts directly into its enclosing node. */
    int topNodeCount() {
        if (node != null) {
            return 1;
        }
        int count = 0;
        for (SlotGroup child : children) {
            count += child.topNodeCount();
        }
        return count;
    }

    void collectTopNodes(Consumer<LayoutNode> sink) {
        if (node != null) {
            sink.accept(node);
            return;
        }
        for (SlotGroup child : children) {
            child.collectTopNodes(sink);
        }
    }

    /** Every slot of this group and the groups inside it, innermost last. */
    void forEachSlot(Consumer<Object> sink) {
        for (int i = slots.size() - 1; i >= 0; i--) {
            sink.accept(slots.get(i));
        }
        for (int i = children.size() - 1; i >= 0; i--) {
            children.get(i).forEachSlot(sink);
        }
    }
}
