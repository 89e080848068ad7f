// Stand-in for androidx.compose.ui.Modifier.Node as the indication nodes extend it: onStart is
// onAttach, and coroutineScope is the node's scope, made on first use (main thread, cancelled
// through its job when the node goes).
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

public abstract class ModifierNodeBase extends Node {
    private CoroutineScope scope;

    public CoroutineScope coroutineScope() {
        if (scope == null) {
            scope = CoroutineScopeKt.CoroutineScope(MainDispatcher.get().plus(JobKt.Job(null)));
        }
        return scope;
    }

    public void onStart() {
    }

    /** Called when the node leaves the tree: its coroutines stop. */
    public void onDetach() {
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, null);
            scope = null;
        }
    }
}
