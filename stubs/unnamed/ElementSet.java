// Stand-in for androidx.collection.MutableScatterSet as ExtractorActions scans it: elements and the
// metadata words (one byte per slot, below 0x80 for a slot in use; a set of capacity 7 has one
// group and a sentinel word).
package unnamed;

import java.util.Arrays;

public final class ElementSet {
    private static final long EMPTY_GROUP = 0x8080808080808080L;

    public Object[] elements = new Object[8];
    public long[] metadata = {EMPTY_GROUP, 0xFFL};

    public boolean contains(Object element) {
        for (int i = 0; i < 7; i++) {
            if ((metadata[0] >>> (i * 8) & 0xFFL) < 0x80L && element.equals(elements[i])) {
                return true;
            }
        }
        return false;
    }

    public void clear() {
        Arrays.fill(elements, null);
        metadata[0] = EMPTY_GROUP;
    }
}
