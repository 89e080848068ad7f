package unnamed;

/**
 * A magic inside a body was not followed by a plausible header. The parser sends it as BadHeaderEvent.
 */
public class FalsePositiveMagicEvent implements ExtractionEvent {
    public final String inFile;
    public final long bodyOffset;

    public FalsePositiveMagicEvent(String inFile, long bodyOffset) {
        this.inFile = inFile;
        this.bodyOffset = bodyOffset;
    }
}
