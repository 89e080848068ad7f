package unnamed;

import kotlin.coroutines.CoroutineContext;

// Stand-in for kotlinx.coroutines.CoroutineScope (ContextScope) under its R8 name, also the
// first-commit CoroutineScope interface ElementSource: a scope over a real coroutine context.
public class yl implements kotlinx.coroutines.CoroutineScope, ElementSource {
    public final CoroutineContext coroutineContext;

    public yl(CoroutineContext coroutineContext) {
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
