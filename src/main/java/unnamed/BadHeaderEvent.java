package unnamed;

/**
 * The parser's name and argument order for FalsePositiveMagicEvent.
 */
public final class BadHeaderEvent extends FalsePositiveMagicEvent {
    public BadHeaderEvent(long bodyOffset, String inFile) {
        super(inFile, bodyOffset);
    }
}
