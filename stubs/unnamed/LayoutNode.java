// Stand-in for androidx.compose.ui.node.LayoutNode: one node of the UI tree a composition builds.
// Nothing is measured or drawn; a node records what the code set on it (measure policy, locals,
// key hash, modifier) and, for widget nodes, what a test looks for: its kind, text, content
// description, click action and enabled state.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class LayoutNode {
    public String kind = "Layout";
    public LayoutNode parent;
    public final ArrayList<LayoutNode> children = new ArrayList<>();
    public Object measurePolicy;
    public LocalMap localMap;
    public int compositeKeyHash;
    public Modifier modifier = EmptyModifier.INSTANCE;
    public String text;
    public String contentDescription;
    /** The click action of a button-like node (a Function0), with its enabled state. */
    public Object onClick;
    public boolean enabled = true;
    /** What an Icon/Image node shows (a vector or painter, kept as given). */
    public Object image;
    /** The modifier node chain of the real class; kept empty here. */
    public final NodeChain coordinator = new NodeChain();

    void clearWidget() {
        text = null;
        contentDescription = null;
        onClick = null;
        enabled = true;
        image = null;
    }

    public LayoutNode getParent() {
        return parent;
    }

    void insertChild(int index, LayoutNode child) {
        if (child.parent != null) {
            child.parent.children.remove(child);
        }
        child.parent = this;
        children.add(Math.min(index, children.size()), child);
    }

    void moveChildTo(int index, LayoutNode child) {
        if (child.parent == this && index < children.size() && children.get(index) == child) {
            return;
        }
        insertChild(index, child);
    }

    void removeChild(LayoutNode child) {
        if (children.remove(child)) {
            child.parent = null;
        }
    }

    /** The click action: the node's own, or that of a clickable modifier on it; null if none. */
    public Object clickAction() {
        if (onClick != null) {
            return onClick;
        }
        androidx.compose.foundation.ClickableElement clickable = modifier.find(androidx.compose.foundation.ClickableElement.class);
        return clickable != null ? clickable.onClick : null;
    }

    public boolean isClickable() {
        return clickAction() != null;
    }

    public boolean isEnabled() {
        if (onClick != null) {
            return enabled;
        }
        androidx.compose.foundation.ClickableElement clickable = modifier.find(androidx.compose.foundation.ClickableElement.class);
        return clickable != null ? clickable.enabled : enabled;
    }

    /** The layout direction this node was composed with (LocalLayoutDirection). */
    public Direction getLayoutDirection() {
        return localMap != null ? (Direction) localMap.read(Direction.LOCAL) : Direction.Ltr;
    }

    /** This node and those below it, in tree order. */
    public List<LayoutNode> flatten() {
        ArrayList<LayoutNode> out = new ArrayList<>();
        collect(out);
        return out;
    }

    private void collect(List<LayoutNode> out) {
        out.add(this);
        for (LayoutNode child : children) {
            child.collect(out);
        }
    }

    public LayoutNode findByText(String wanted) {
        for (LayoutNode node : flatten()) {
            if (wanted.equals(node.text)) {
                return node;
            }
        }
        return null;
    }

    public LayoutNode findByDescription(String wanted) {
        for (LayoutNode node : flatten()) {
            if (wanted.equals(node.contentDescription)) {
                return node;
            }
        }
        return null;
    }

    /** The texts of the Text nodes from here down, in tree (top to bottom) order. */
    public List<String> texts() {
        ArrayList<String> out = new ArrayList<>();
        for (LayoutNode node : flatten()) {
            if (node.text != null) {
                out.add(node.text);
            }
        }
        return out;
    }

    /** Runs the click action of this node or its nearest clickable ancestor, if that is enabled. */
    public boolean click() {
        for (LayoutNode node = this; node != null; node = node.parent) {
            Object action = node.clickAction();
            if (action != null) {
                if (!node.isEnabled()) {
                    return false;
                }
                ((kotlin.jvm.functions.Function0) action).invoke();
                return true;
            }
        }
        return false;
    }

    public String dump() {
        StringBuilder out = new StringBuilder();
        dump(out, 0);
        return out.toString();
    }

    private void dump(StringBuilder out, int depth) {
        for (int i = 0; i < depth; i++) {
            out.append("  ");
        }
        out.append(kind);
        if (text != null) {
            out.append(" \"").append(text).append('"');
        }
        if (contentDescription != null) {
            out.append(" desc=\"").append(contentDescription).append('"');
        }
        if (isClickable()) {
            out.append(isEnabled() ? " [clickable]" : " [disabled]");
        }
        out.append('\n');
        for (LayoutNode child : children) {
            child.dump(out, depth + 1);
        }
    }

    @Override
    public String toString() {
        return kind + (text != null ? "(" + text + ")" : "");
    }
}
