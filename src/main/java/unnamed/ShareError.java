package unnamed;

/** Another name of ErrorState, the failed-share state with its message. */
public final class ShareError extends ErrorState {
    public ShareError(String message) {
        super(message);
    }
}
