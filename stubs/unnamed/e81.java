package unnamed;

// Stand-in for kotlinx.coroutines.Deferred under its R8 name (see Job); await is the kotlinx
// Deferred's.
public class e81 extends Job {
    public final kotlinx.coroutines.Deferred<Object> deferred;

    public e81(kotlinx.coroutines.Deferred<Object> deferred) {
        super(deferred);
        this.deferred = deferred;
    }

    public final Object await(kotlin.coroutines.Continuation continuation) {
        return deferred.await(continuation);
    }
}
