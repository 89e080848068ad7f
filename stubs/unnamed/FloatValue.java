// Stand-in for androidx.compose.runtime.MutableFloatState as BindingState keeps its seek fraction.
package unnamed;

public final class FloatValue {
    private volatile float value;

    public FloatValue(float value) {
        this.value = value;
    }

    public float get() {
        return value;
    }

    public void set(float value) {
        this.value = value;
    }
}
