package unnamed;

import java.util.HashMap;
import java.util.Locale;

/**
 * A folder of the output tree as DocumentSessionStore sees it: its document, its path below the
 * output root and its children by lower-cased name, listed once when the node is made and kept up
 * to date by the store.
 */
public final class DirectoryNode {
    public final DocumentRef node;
    public final String path;
    public final HashMap<String, DocumentRef> children = new HashMap<>();

    public DirectoryNode(DocumentRef node, String path) {
        this.node = node;
        this.path = path;
        for (DocumentRef child : node.listFiles()) {
            String name = child.getName();
            if (name != null) {
                children.put(name.toLowerCase(Locale.ROOT), child);
            }
        }
    }
}
