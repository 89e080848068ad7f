// Stand-in for SafeIterableMap.SupportRemove: what a LinkedNodeMap tells its live iterators (such
// as LinkedNodeIterator) before a node is unlinked.
package unnamed;

public abstract class NodeRemovalListener {
    public abstract void onRemoved(LinkedNode removed);
}
