// Stand-in for androidx.collection.MutableLongList as ObjectWrapper (kind 3) fills it: size longs
// in use at the front of content.
package unnamed;

import java.util.Arrays;

public final class LongList {
    public long[] content;
    public int size;

    public LongList(int initialCapacity) {
        this.content = new long[initialCapacity];
    }

    public void add(long value) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(size + 1, content.length * 3 / 2));
        }
        content[size++] = value;
    }

    public long get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (size - 1));
        }
        return content[index];
    }
}
