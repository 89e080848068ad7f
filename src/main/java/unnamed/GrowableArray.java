/*
 * Slot array that grows on demand. Reads beyond the current length return null, and writes past
 * the end copy the contents into a larger array that replaces the old one.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class GrowableArray {

    private volatile AtomicReferenceArray<Object> array;

    public GrowableArray(int size) {
        array = new AtomicReferenceArray<>(size);
    }

    public final int size() {
        return array.length();
    }

    public final Object get(int i) {
        AtomicReferenceArray<Object> current;
        // The volatile field is read once, so the length check and the get use the same array.
        return i < (current = array).length() ? current.get(i) : null;
    }

    public final void put(int i, SlotValue value) {
        AtomicReferenceArray<Object> cached = array;
        int oldSize = cached.length();
        if (i < oldSize) {
            cached.set(i, value);
            return;
        }
        // Grows to at least double the size; e.g. with size 4, index 5 gives 8 and index 10 gives
        // 11.
        int newSize = i + 1;
        int doubled = oldSize * 2;
        AtomicReferenceArray<Object> grown = new AtomicReferenceArray<>(
                newSize < doubled ? doubled : newSize
        );
        for (int j = 0; j < oldSize; j++) {
            grown.set(j, cached.get(j));
        }
        grown.set(i, value);
        // The new array is published only after it is filled, so readers see either the old array
        // or the complete new one.
        array = grown;
    }
}
