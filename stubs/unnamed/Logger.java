package unnamed;

// Stand-in for the precondition check RequestTracker names Logger.warn: like the upstream
// check it throws IllegalStateException with the message.
public class Logger extends Errors {
    public static void warn(String message) {
        throw new IllegalStateException(message);
    }
}
