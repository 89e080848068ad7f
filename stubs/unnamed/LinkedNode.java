// Stand-in for androidx.arch.core.internal.SafeIterableMap.Entry: one key/value link of a
// LinkedNodeMap, with its neighbours.
package unnamed;

public final class LinkedNode {
    public final Object key;
    public Object value;
    public LinkedNode next;
    public LinkedNode previous;

    public LinkedNode(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
