// Stand-in for androidx.compose.animation.core.AnimationVector: a fixed number of float components
// animated side by side.
package unnamed;

import java.util.Arrays;

public class ValueVector {
    public final float[] values;

    public ValueVector(float... values) {
        this.values = values;
    }

    public int size() {
        return values.length;
    }

    public float get(int index) {
        return values[index];
    }

    public void set(int index, float value) {
        values[index] = value;
    }

    /** A vector of the same size, all zero. */
    public ValueVector newVector() {
        return new ValueVector(new float[values.length]);
    }

    @Override
    public String toString() {
        return "ValueVector" + Arrays.toString(values);
    }
}
