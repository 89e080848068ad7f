// Stand-in for androidx.compose.runtime.Composer (ComposerImpl). One object answers the three
// names callers use (ComposeCompiler, UiComposer, Composer: the concrete class is Composer). It keeps
// a slot table of keyed groups: each group holds its remembered slots by position and its child
// groups by position, so remember, changed* and the node key-hash path line up across
// recompositions. A key other than the one stored at a group's position drops the old group (its
// nodes leave the tree, its remembered observers are forgotten) and inserts a fresh one; movable
// groups (lazy list items) are found by key among the later ones.
// Nothing is skipped: shouldExecute/shouldRun are always true, so every body runs on each pass.
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

public class ComposeCompiler {
    static final int DEFAULTS_KEY = -127;
    static final int NODE_KEY = 125;

    public boolean inserting;
    public int compoundKeyHash;

    final CompositionHost host;
    private Frame frame;
    private NodeCursor nodes;
    private LocalMap locals;
    final ArrayList<RememberObserver> remembered = new ArrayList<>();
    final ArrayList<RememberObserver> forgotten = new ArrayList<>();

    ComposeCompiler(CompositionHost host) {
        this.host = host;
    }

    // ---- a whole pass, driven by CompositionHost ----

    final void startRoot(SlotGroup root, LayoutNode rootNode, LocalMap rootLocals) {
        frame = new Frame(null, root, false, 0);
        nodes = new NodeCursor(null, rootNode);
        locals = rootLocals;
        inserting = false;
        compoundKeyHash = 0;
    }

    final void endRoot() {
        endGroupContent(frame);
        nodes.trim();
        frame = null;
        nodes = null;
    }

    // ---- skipping (never: every body executes) ----

    public boolean shouldExecute(int forced, boolean parametersChanged) {
        return true;
    }

    public boolean shouldRun(int forced, boolean parametersChanged) {
        return shouldExecute(forced, parametersChanged);
    }

    public boolean getSkipping() {
        return false;
    }

    public boolean isSkipping() {
        return getSkipping();
    }

    public boolean getDefaultsInvalid() {
        return true;
    }

    /** Leaves the rest of the current group as it is (its slots, groups and nodes are kept). */
    public void skipToGroupEnd() {
        Frame f = frame;
        for (int i = f.child; i < f.group.children.size(); i++) {
            nodes.index += f.group.children.get(i).topNodeCount();
        }
        f.child = f.group.children.size();
        f.slot = Math.max(f.slot, f.group.slots.size());
    }

    // ---- groups ----

    final void startGroup(int key) {
        startGroup(key, false);
    }

    // A group is the stored one at its position if that has its key; another group there leaves
    // (with its nodes and remembered values) and a new one goes in. A movable group (search) takes
    // the first stored group of its key from its position on, and the groups passed over leave.
    private void startGroup(int key, boolean search) {
        Frame parent = frame;
        SlotGroup group = null;
        boolean insert = parent.inserting;
        ArrayList<SlotGroup> children = parent.group.children;
        if (!insert && parent.child < children.size()) {
            int found = -1;
            for (int i = parent.child; i < children.size() && (search || i == parent.child); i++) {
                if (children.get(i).key == key) {
                    found = i;
                    break;
                }
            }
            int passed = found < 0 ? (search ? 0 : 1) : found - parent.child;
            for (int i = 0; i < passed; i++) {
                drop(children.remove(parent.child));
            }
            if (found >= 0) {
                group = children.get(parent.child);
            }
        }
        if (group == null) {
            group = new SlotGroup(key);
            parent.group.children.add(parent.child, group);
            insert = true;
        }
        parent.child++;
        frame = new Frame(parent, group, insert, compoundKeyHash);
        compoundKeyHash = Integer.rotateLeft(compoundKeyHash, 3) ^ key;
        inserting = insert;
    }

    final void endGroup() {
        Frame f = frame;
        endGroupContent(f);
        frame = f.parent;
        compoundKeyHash = f.hashBefore;
        inserting = frame.inserting;
    }

    // Whatever the pass did not reach at the end of a group is stale and leaves.
    private void endGroupContent(Frame f) {
        ArrayList<SlotGroup> children = f.group.children;
        while (children.size() > f.child) {
            drop(children.remove(children.size() - 1));
        }
        ArrayList<Object> slots = f.group.slots;
        while (slots.size() > f.slot) {
            forget(slots.remove(slots.size() - 1));
        }
    }

    private void drop(SlotGroup group) {
        group.collectTopNodes(node -> {
            if (node.parent != null) {
                node.parent.removeChild(node);
            }
        });
        group.forEachSlot(this::forget);
    }

    private void forget(Object value) {
        if (value instanceof RememberObserver) {
            RememberObserver observer = (RememberObserver) value;
            if (!remembered.remove(observer)) {
                forgotten.add(observer);
            }
        }
    }

    public ComposeCompiler startRestartGroup(int key) {
        startGroup(key);
        return this;
    }

    public RestartScope endRestartGroup() {
        endGroup();
        return new RestartScope();
    }

    public void startReplaceGroup(int key) {
        startGroup(key);
    }

    /** The defaults group (startDefaults). */
    public void startReplaceGroup() {
        startGroup(DEFAULTS_KEY);
    }

    public void endReplaceGroup() {
        endGroup();
    }

    public void startReplaceableGroup(int key) {
        startGroup(key);
    }

    public void endReplaceableGroup(boolean unused) {
        endGroup();
    }

    public void startMovableGroup(int key, Object dataKey) {
        startGroup(key ^ Objects.hashCode(dataKey), true);
    }

    public void endMovableGroup() {
        endGroup();
    }

    /** end(false) closes a group, end(true) a node group. */
    public void end(boolean isNode) {
        if (isNode) {
            endNode(true);
        } else {
            endGroup();
        }
    }

    // ---- nodes ----

    public void startNode() {
        startGroup(NODE_KEY);
    }

    public void startReusableNode() {
        startNode();
    }

    public void createNode(Object constructor) {
        LayoutNode node = (LayoutNode) ((kotlin.jvm.functions.Function0) constructor).invoke();
        frame.group.node = node;
        nodes.parent.insertChild(nodes.index++, node);
        nodes = new NodeCursor(nodes, node);
    }

    public void useNode() {
        LayoutNode node = frame.group.node;
        // What a widget recorded is set again by whoever emits the node now.
        node.clearWidget();
        nodes.parent.moveChildTo(nodes.index++, node);
        nodes = new NodeCursor(nodes, node);
    }

    public void endNode(boolean unused) {
        nodes.trim();
        nodes = nodes.outer;
        endGroup();
    }

    /** The node being set up (between createNode/useNode and endNode). */
    public LayoutNode currentNode() {
        return nodes.parent;
    }

    /** Applies a setter to the current node (Composer.apply). */
    public void apply(Object value, Object setter) {
        ((kotlin.jvm.functions.Function2) setter).invoke(nodes.parent, value);
    }

    // ---- slots ----

    public Object rememberedValue() {
        Frame f = frame;
        if (f.inserting) {
            return ComposerDefaults.EMPTY;
        }
        int index = f.slot++;
        return index < f.group.slots.size() ? f.group.slots.get(index) : ComposerDefaults.EMPTY;
    }

    public void updateRememberedValue(Object value) {
        Object old = writeSlot(value);
        if (old != value) {
            forget(old);
            if (value instanceof RememberObserver) {
                remembered.add((RememberObserver) value);
            }
        }
    }

    // Writes the slot just read, or appends one while inserting; gives the value it replaced.
    private Object writeSlot(Object value) {
        Frame f = frame;
        ArrayList<Object> slots = f.group.slots;
        if (f.inserting) {
            slots.add(f.slot++, value);
            return ComposerDefaults.EMPTY;
        }
        int index = f.slot - 1;
        if (index < 0) {
            slots.add(0, value);
            f.slot = 1;
            return ComposerDefaults.EMPTY;
        }
        while (slots.size() <= index) {
            slots.add(ComposerDefaults.EMPTY);
        }
        return slots.set(index, value);
    }

    public boolean changed(Object value) {
        Object old = rememberedValue();
        if (inserting || !Objects.equals(old, value)) {
            writeSlot(value);
            return true;
        }
        return false;
    }

    public boolean changed(long value) {
        return changed((Object) value);
    }

    public boolean changedInt(int value) {
        return changed((Object) value);
    }

    public boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (inserting || old != value) {
            writeSlot(value);
            return true;
        }
        return false;
    }

    // ---- composition locals ----

    public Object consume(Object local) {
        return locals.read((CompositionLocalKey) local);
    }

    public LocalMap currentLocalMap() {
        return locals;
    }

    public LocalMap currentCompositionLocalMap() {
        return locals;
    }

    public LocalMap currentLocals() {
        return locals;
    }

    final LocalMap pushLocals(ProvidedEntry[] values) {
        LocalMap outer = locals;
        locals = new LocalMap(outer, values);
        return outer;
    }

    final void popLocals(LocalMap outer) {
        locals = outer;
    }

    /** The Android context of this composition (LocalContext's root value). */
    public android.content.Context getContext() {
        return host.context;
    }

    // ---- bookkeeping types ----

    static final class Frame {
        final Frame parent;
        final SlotGroup group;
        final boolean inserting;
        final int hashBefore;
        int slot;
        int child;

        Frame(Frame parent, SlotGroup group, boolean inserting, int hashBefore) {
            this.parent = parent;
            this.group = group;
            this.inserting = inserting;
            this.hashBefore = hashBefore;
        }
    }

    static final class NodeCursor {
        final NodeCursor outer;
        final LayoutNode parent;
        int index;

        NodeCursor(NodeCursor outer, LayoutNode parent) {
            this.outer = outer;
            this.parent = parent;
        }

        // Children after the last one this pass placed are stale.
        void trim() {
            while (parent.children.size() > index) {
                parent.removeChild(parent.children.get(parent.children.size() - 1));
            }
        }
    }
}
