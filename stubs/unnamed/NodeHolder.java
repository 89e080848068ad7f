// Stand-in for the compose-ui object whose cleanup ExtractorActions kind 8 runs: the node it
// watches (weakly), its active handlers and those queued for removal, and its cleaner.
package unnamed;

import java.lang.ref.WeakReference;

public final class NodeHolder {
    public final WeakReference<Node> ref;
    public final ElementSet activeHandlers = new ElementSet();
    public final ElementSet handlersToRemove = new ElementSet();
    public final ResetTarget cleaner;
    public boolean valid = true;

    public NodeHolder(Node node, ResetTarget cleaner) {
        this.ref = new WeakReference<>(node);
        this.cleaner = cleaner;
    }
}
