// Stand-in for androidx.compose.runtime's effect coroutine scope: the scope an effect's suspend
// block runs in: a kotlinx CoroutineScope on the main thread, and an ElementSource (the name the
// first-commit suspend lambdas cast their receiver to). Cancelled when the effect leaves the
// composition.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

public final class EffectScope implements CoroutineScope, ElementSource {
    private final CoroutineContext context = MainDispatcher.get().plus(JobKt.Job(null));

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public ScopeContext getContext() {
        return new ScopeContext(context);
    }

    /** Starts block.invoke(this, continuation) on the main thread. */
    public void launch(Object block) {
        kotlinx.coroutines.BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> ((kotlin.jvm.functions.Function2) block).invoke(this, ResumeHandle.of(continuation)));
    }

    public void cancel() {
        CoroutineScopeKt.cancel(this, null);
    }
}
