package unnamed;

import kotlin.coroutines.CoroutineContext;

// Stand-in for kotlin.coroutines.Continuation under the name ResumeHandle. of() lets a
// continuation handed in by kotlinx.coroutines be used where the first-commit code casts to
// ResumeHandle.
public interface ResumeHandle extends Continuation {
    static ResumeHandle of(kotlin.coroutines.Continuation continuation) {
        if (continuation == null || continuation instanceof ResumeHandle) {
            return (ResumeHandle) continuation;
        }
        return new Forwarder(continuation);
    }

    /** Passes context and results through to the wrapped continuation. */
    final class Forwarder implements ResumeHandle {
        public final kotlin.coroutines.Continuation<Object> delegate;

        Forwarder(kotlin.coroutines.Continuation<Object> delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }
    }
}
