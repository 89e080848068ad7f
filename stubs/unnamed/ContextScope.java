package unnamed;

import kotlin.coroutines.CoroutineContext;

// Stand-in for kotlinx.coroutines.internal.ContextScope, also the first-commit CoroutineScope
// interface ElementSource: a scope over a real coroutine context.
public class ContextScope implements kotlinx.coroutines.CoroutineScope, ElementSource {
    public final CoroutineContext coroutineContext;

    public ContextScope(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    @Override
    public ScopeContext getContext() {
        return new ScopeContext(coroutineContext);
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + coroutineContext + ")";
    }
}
