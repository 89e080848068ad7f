package unnamed;

// Stand-in for kotlinx.coroutines.JobNode: a completion handler to register with
// Job.invokeOnCompletion (it is the kotlin Function1 that kotlinx calls with the cause).
public abstract class CompletionNode implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    public abstract boolean handlesCancellation();

    public abstract void onComplete(Throwable cause);

    @Override
    public final kotlin.Unit invoke(Throwable cause) {
        onComplete(cause);
        return kotlin.Unit.INSTANCE;
    }
}
