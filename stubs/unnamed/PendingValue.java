// Stand-in for the animation a transition's value was last reset to (its target value) as
// BindingState keeps it.
package unnamed;

public final class PendingValue {
    public final Object value;

    public PendingValue(Object value) {
        this.value = value;
    }
}
