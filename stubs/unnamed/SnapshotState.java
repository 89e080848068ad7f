// Stand-in for androidx.compose.runtime.SnapshotMutableStateImpl with the structural equality
// policy: a value whose change (from any thread) schedules one recomposition of the live
// compositions from their roots, on the main thread (Recomposer).
package unnamed;

import java.util.Objects;

public final class SnapshotState implements MutableValueState {
    private volatile Object value;

    public SnapshotState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (Objects.equals(this.value, value)) {
            return;
        }
        this.value = value;
        Recomposer.invalidate();
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
