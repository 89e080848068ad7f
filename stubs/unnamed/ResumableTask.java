package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;

// Stand-in for kotlinx.coroutines.CancellableContinuation (aliases ResumableTask,
// ContinuationHandle, RequestContinuation): a kotlinx cancellable continuation with its context as
// a field, resumed or cancelled through it.
public class ResumableTask implements Continuation {
    public final CancellableContinuation<Object> continuation;
    public final CoroutineContext context;

    public ResumableTask(CancellableContinuation<Object> continuation) {
        this.continuation = continuation;
        this.context = continuation.getContext();
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public void resumeWith(Object result) {
        continuation.resumeWith(result);
    }

    public final boolean cancel(Throwable cause) {
        return continuation.cancel(cause);
    }

    @Override
    public String toString() {
        return continuation.toString();
    }
}
