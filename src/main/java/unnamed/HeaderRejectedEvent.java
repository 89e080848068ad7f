package unnamed;

/**
 * A header failed the range checks. The parser sends it as DataErrorEvent.
 */
public class HeaderRejectedEvent implements ExtractionEvent {
    public final long nameLen;
    public final long payloadSize;
    public final String reason;

    public HeaderRejectedEvent(long nameLen, long payloadSize, String reason) {
        this.nameLen = nameLen;
        this.payloadSize = payloadSize;
        this.reason = reason;
    }
}
