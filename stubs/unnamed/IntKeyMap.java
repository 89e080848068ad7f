// Stand-in for androidx.collection.MutableIntObjectMap as painterResource's TypedValue cache uses
// it: callers find a slot with findInsertIndex and write keys[i] and values[i] themselves.
package unnamed;

import java.util.Arrays;

public final class IntKeyMap {
    public int[] keys = new int[8];
    public Object[] values = new Object[8];
    private int size;

    public Object get(int key) {
        int index = indexOf(key);
        return index < 0 ? null : values[index];
    }

    /** The slot of key, or a newly taken free slot (the arrays grow when full). */
    public int findInsertIndex(int key) {
        int index = indexOf(key);
        if (index >= 0) {
            return index;
        }
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2);
            values = Arrays.copyOf(values, size * 2);
        }
        keys[size] = key;
        return size++;
    }

    private int indexOf(int key) {
        for (int i = 0; i < size; i++) {
            if (keys[i] == key) {
                return i;
            }
        }
        return -1;
    }
}
