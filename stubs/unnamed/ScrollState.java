// Stand-in for androidx.compose.foundation.ScrollState: what rememberScrollState keeps for a
// scrolling container (its initial position in px; nothing scrolls here).
package unnamed;

public final class ScrollState {
    public final int initial;

    public ScrollState(int initial) {
        this.initial = initial;
    }
}
