// Stand-in for androidx.compose.ui.node.ObserverModifierNode: onExit is onObservedReadsChanged, run
// when a value the node read under NodeObservers.observeReads changes.
package unnamed;

public interface Observing {
    void onExit();
}
