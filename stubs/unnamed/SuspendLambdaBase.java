package unnamed;

// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the name the Java files use:
// create(completion, value) and doResume(result) (invokeSuspend). The Kotlin files' base is
// SuspendLambda (SuspendLambda.kt); both run on SuspendFrame.
public abstract class SuspendLambdaBase extends SuspendFrame {
    protected SuspendLambdaBase(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    public abstract ResumeHandle create(ResumeHandle completion, Object value);

    public abstract Object doResume(Object result);

    @Override
    protected final Object step(Object result) {
        return doResume(result);
    }

    @Override
    public final void resumeWith(Object result) {
        resumeRaw(result);
    }
}
