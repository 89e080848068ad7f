// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSourceImpl: where a
// clickable reports presses (nobody observes them here).
package unnamed;

public final class MutableInteractionSourceImpl {
    public MutableInteractionSourceImpl() {
    }
}
