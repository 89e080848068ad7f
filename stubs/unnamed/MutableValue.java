// Stand-in for androidx.compose.runtime.MutableState under the name MultiStepTask uses.
package unnamed;

public interface MutableValue extends ValueState {
    void setValue(Object value);
}
