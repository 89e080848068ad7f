/*
 * One class that serves as several wrappers, told apart by kind, each holding a single delegate.
 * The constructors build a side-sheet wrapper, a decay spec, a single ThresholdFloatSpec or an
 * array of them, a VectorSpecAdapter, or a LongList copied from a long array. The interface
 * methods cast the delegate to a VectorSpecAdapter or a LongBox, and getItem reads kinds 6 and 7.
 * Calling a method whose cast does not match the delegate of the current kind throws
 * ClassCastException.
 */
package unnamed;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.Arrays;

public final class ObjectWrapper implements VectorSpec, LongProvider {
    /**
     * The delegate's type depends on kind; unlike kind, this field is not final.
     */
    public Object delegate;
    public final int kind;

    public ObjectWrapper(SideSheetBehavior<?> sideSheetBehavior) {
        kind = 2;
        this.delegate = sideSheetBehavior;
        // The StateCallback is given this wrapper, but the new object is not stored in any field
        // here.
        new StateCallback(9, this);
    }

    public ObjectWrapper() {
        // Kind 5 leaves delegate null until something assigns it.
        kind = 5;
    }

    public ObjectWrapper(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    public ObjectWrapper(Density density) {
        kind = 4;
        delegate = new DecaySpec(DecayDefaults.DEFAULT, density);
    }

    public ObjectWrapper(ValueVector vector, float value) {
        kind = 6;
        // Makes one ThresholdFloatSpec per vector component, each pairing the shared value with
        // that component; for example, a 3-component vector gives a 3-element array.
        int size = vector.size();
        ThresholdFloatSpec[] array = new ThresholdFloatSpec[size];
        for (int i = 0; i < size; i++) {
            array[i] = new ThresholdFloatSpec(value, vector.get(i));
        }
        delegate = array;
    }

    public ObjectWrapper(float value, ValueVector vector) {
        kind = 9;
        int[] ordinals = VectorMappings.ordinals;
        // When a vector is given, the adapter wraps a kind-6 per-component wrapper; for a null
        // vector it wraps a kind-7 single-spec wrapper.
        delegate = new VectorSpecAdapter((vector != null ? new ObjectWrapper(vector, value) : new ObjectWrapper(value)));
    }

    public ObjectWrapper(float value) {
        kind = 7;
        // A single spec for every component, with 0.01 as its second argument.
        delegate = new ThresholdFloatSpec(value, 0.01f);
    }

    /**
     * A null array gives an empty LongList of capacity 16; otherwise the values are copied, in
     * order, into a new list.
     */
    public ObjectWrapper(long[] array) {
        kind = 3;
        LongList arraySet;
        if (array != null) {
            // The array is copied first, so later changes to the caller's array do not reach the
            // list.
            long[] copyOf = Arrays.copyOf(array, array.length);
            LongList arraySet1 = new LongList(copyOf.length);
            int oldSize = arraySet1.size;
            if (oldSize < 0) {
                Errors.fail("");
                throw null;
            }
            // Inserts the copied values at index oldSize. If the capacity is too small, it grows
            // to the larger of the needed size and 1.5 times the old capacity (for example, 10
            // grows to max(12, 15) = 15 when 12 slots are needed). The new values are then copied
            // in and size grows by their count.
            if (copyOf.length != 0) {
                int i = oldSize + copyOf.length;
                long[] oldContent = arraySet1.content;
                if (oldContent.length < i) {
                    arraySet1.content = Arrays.copyOf(oldContent, Math.max(i, (oldContent.length * 3) / 2));
                }
                long[] content = arraySet1.content;
                int size = arraySet1.size;
                if (oldSize != size) {
                    ByteArrays.copyInto(content, content, oldSize + copyOf.length, oldSize, size);
                }
                ByteArrays.copyInto(copyOf, content, oldSize, 0, copyOf.length);
                arraySet1.size += copyOf.length;
            }
            arraySet = arraySet1;
        } else {
            arraySet = new LongList(16);
        }
        delegate = arraySet;
    }

    @Override
    public final boolean isEmpty() {
        ((VectorSpecAdapter) delegate).getClass();
        // The cast throws when the delegate is not a VectorSpecAdapter; when it succeeds, the
        // answer is false.
        return false;
    }

    @Override
    public final ValueVector blend(long fraction, ValueVector initialValue, ValueVector targetValue, ValueVector initialVelocity) {
        return ((VectorSpecAdapter) delegate).blend(fraction, initialValue, targetValue, initialVelocity);
    }

    @Override
    public final ValueVector blendWith(long fraction, ValueVector initialValue, ValueVector targetValue, ValueVector initialVelocity) {
        return ((VectorSpecAdapter) delegate).blendWith(fraction, initialValue, targetValue, initialVelocity);
    }

    @Override
    public final ValueVector lerp(ValueVector initialValue, ValueVector targetValue, ValueVector initialVelocity) {
        return ((VectorSpecAdapter) delegate).lerp(initialValue, targetValue, initialVelocity);
    }

    @Override
    public final long getLongValue() {
        return ((LongBox) delegate).value;
    }

    @Override
    public final long computeLong(ValueVector initialValue, ValueVector targetValue, ValueVector initialVelocity) {
        return ((VectorSpecAdapter) delegate).computeLong(initialValue, targetValue, initialVelocity);
    }

    /**
     * Kind 6 indexes into the array, kind 7 returns its single spec whatever the index, and any
     * other kind casts the whole delegate to FloatSpec.
     */
    public FloatSpec getItem(int index) {
        switch (kind) {
            case 6:
                return ((ThresholdFloatSpec[]) delegate)[index];

            case 7:
                return (ThresholdFloatSpec) delegate;

            default:
                return (FloatSpec) delegate;
        }
    }
}
