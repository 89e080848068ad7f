package unnamed;

/**
 * The parser's name for HeaderRejectedEvent.
 */
public final class DataErrorEvent extends HeaderRejectedEvent {
    public DataErrorEvent(long nameLen, long payloadSize, String reason) {
        super(nameLen, payloadSize, reason);
    }
}
