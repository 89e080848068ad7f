package unnamed;

// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl, the frame of a suspend function
// written in Java (aliases ContinuationImpl, am): the stdlib's own class does the work; q() is
// releaseIntercepted.
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    protected ContinuationImpl(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    public final void q() {
        releaseIntercepted();
    }
}
