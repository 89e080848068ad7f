package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

// Stand-in for kotlin.coroutines.jvm.internal.BaseContinuationImpl, the machinery under the
// suspend-lambda bases SuspendLambda (Kotlin callers) and SuspendLambdaBase (Java callers) and the
// Kotlin frame base ContinuationImpl. It is written
// out here because Kotlin classes cannot implement the stdlib base's invokeSuspend(Result) or
// Continuation.resumeWith(Result) through a Java class; each base therefore declares resumeWith in
// its own language and hands the raw result to resumeRaw. Like the stdlib base it runs step until
// it suspends, hands the outcome to its completion (looping through completions that are frames
// of this kind), and resumes through the context's interceptor, so a resumed body runs on its own
// dispatcher.
public abstract class SuspendFrame implements ResumeHandle, kotlin.jvm.internal.FunctionBase<Object> {
    private final int arity;
    public final kotlin.coroutines.Continuation completion;
    private kotlin.coroutines.Continuation intercepted;

    protected SuspendFrame(int arity, kotlin.coroutines.Continuation completion) {
        this.arity = arity;
        this.completion = completion;
    }

    /** One run of the body (invokeSuspend): a value, or COROUTINE_SUSPENDED. */
    protected abstract Object step(Object result);

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public CoroutineContext getContext() {
        return completion != null ? completion.getContext() : kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    }

    /** Hands the intercepted continuation back to the interceptor once this frame is done. */
    public final void releaseIntercepted() {
        kotlin.coroutines.Continuation continuation = intercepted;
        intercepted = null;
        if (continuation != null && !(continuation instanceof Body)) {
            getContext().get(ContinuationInterceptor.Key).releaseInterceptedContinuation(continuation);
        }
    }

    /** resumeWith with the raw result (a value, or kotlin's Result.Failure). */
    protected final void resumeRaw(Object result) {
        intercepted().resumeWith(result);
    }

    /** The raw result kotlin passes for value, or for failure when it is not null. */
    public static Object raw(Object value, Throwable failure) {
        return failure == null ? value : kotlin.ResultKt.createFailure(failure);
    }

    private kotlin.coroutines.Continuation intercepted() {
        kotlin.coroutines.Continuation continuation = intercepted;
        if (continuation == null) {
            kotlin.coroutines.Continuation body = new Body(this);
            ContinuationInterceptor interceptor = getContext().get(ContinuationInterceptor.Key);
            continuation = interceptor == null ? body : interceptor.interceptContinuation(body);
            intercepted = continuation;
        }
        return continuation;
    }

    /** Runs frame from result on the current thread until it suspends or the chain completes. */
    static void run(SuspendFrame frame, Object result) {
        while (true) {
            Object outcome;
            try {
                outcome = frame.step(result);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return;
                }
            } catch (Throwable failure) {
                outcome = kotlin.ResultKt.createFailure(failure);
            }
            frame.releaseIntercepted();
            kotlin.coroutines.Continuation next = frame.completion;
            if (!(next instanceof SuspendFrame)) {
                next.resumeWith(outcome);
                return;
            }
            frame = (SuspendFrame) next;
            result = outcome;
        }
    }

    @Override
    public String toString() {
        return "Continuation at " + getClass().getName();
    }

    /** The part the interceptor resumes: it runs the frame without intercepting again. */
    private static final class Body implements kotlin.coroutines.Continuation<Object> {
        private final SuspendFrame frame;

        Body(SuspendFrame frame) {
            this.frame = frame;
        }

        @Override
        public CoroutineContext getContext() {
            return frame.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            run(frame, result);
        }

        @Override
        public String toString() {
            return frame.toString();
        }
    }
}
