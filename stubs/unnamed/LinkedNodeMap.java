// Stand-in for androidx.arch.core.internal.SafeIterableMap: a linked key/value list (start to end in
// insertion order) that may be changed while it is iterated; each live iterator made by
// iteratorWithAdditions is told of removals (weakly held, so finished iterators can go).
package unnamed;

import java.util.WeakHashMap;

public class LinkedNodeMap {
    public LinkedNode start;
    public LinkedNode end;
    public int size;
    private final WeakHashMap<NodeRemovalListener, Boolean> iterators = new WeakHashMap<>();

    public LinkedNode get(Object key) {
        for (LinkedNode node = start; node != null; node = node.next) {
            if (node.key.equals(key)) {
                return node;
            }
        }
        return null;
    }

    /** Appends key=value unless key is present; returns the value already stored, or null. */
    public Object putIfAbsent(Object key, Object value) {
        LinkedNode existing = get(key);
        if (existing != null) {
            return existing.value;
        }
        LinkedNode node = new LinkedNode(key, value);
        size++;
        if (end == null) {
            start = node;
        } else {
            end.next = node;
            node.previous = end;
        }
        end = node;
        return null;
    }

    public Object remove(Object key) {
        LinkedNode node = get(key);
        if (node == null) {
            return null;
        }
        size--;
        for (NodeRemovalListener iterator : iterators.keySet()) {
            iterator.onRemoved(node);
        }
        if (node.previous != null) {
            node.previous.next = node.next;
        } else {
            start = node.next;
        }
        if (node.next != null) {
            node.next.previous = node.previous;
        } else {
            end = node.previous;
        }
        node.next = null;
        node.previous = null;
        return node.value;
    }

    public LinkedNodeIterator iteratorWithAdditions() {
        LinkedNodeIterator iterator = new LinkedNodeIterator(this);
        iterators.put(iterator, Boolean.FALSE);
        return iterator;
    }
}
