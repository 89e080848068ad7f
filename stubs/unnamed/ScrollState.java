// Stand-in for androidx.compose.foundation.ScrollState: the scroll position (in px) of a scrolling
// container, kept across recompositions by rememberScrollState. Nothing scrolls here.
package unnamed;

public final class ScrollState {
    public final MutableValueState value;

    public ScrollState(int initial) {
        this.value = new SnapshotState(initial);
    }

    public int getValue() {
        return (Integer) value.getValue();
    }
}
