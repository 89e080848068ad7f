// Stand-in for androidx.compose.runtime.State (read side). StateValue, ValueState, MutableValue and
// MutableValueState are the other names callers give State/MutableState; each extends the one
// before, and SnapshotState is the object behind them all.
package unnamed;

public interface ValueSource {
    Object getValue();
}
