package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

// Stand-in for kotlin.collections.EmptyList under its R8 name: the one immutable empty list, d
// (aliases uu, EmptyLists).
public final class uu extends AbstractList implements RandomAccess, Serializable {
    public static final uu d = new uu();

    private uu() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }
}
