/*
 * Adds no fields; every value goes straight to PromotedEvent's constructor in the same order.
 */
package unnamed;

/**
 * The parser's name for PromotedEvent.
 */
public final class TempFileEvent extends PromotedEvent {
    public TempFileEvent(String name, long previousSize, long newSize, boolean newTruncated) {
        super(name, previousSize, newSize, newTruncated);
    }
}
