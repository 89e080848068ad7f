// Stand-in for androidx.compose.runtime.Applier as the changelist operations get it: told of each
// node removed from the tree.
package unnamed;

public interface DrawContext {
    void remove(Object node);
}
