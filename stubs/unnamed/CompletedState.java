package unnamed;

// Stand-in for kotlinx.coroutines.CompletedExceptionally: the cause a coroutine ended with and
// whether it was handled.
public class CompletedState {
    public final Throwable cause;
    public volatile boolean handled;

    public CompletedState(Throwable cause, boolean handled) {
        this.cause = cause;
        this.handled = handled;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + cause + "]";
    }
}
