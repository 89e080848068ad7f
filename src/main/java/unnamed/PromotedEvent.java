package unnamed;

/**
 * A truncated file was replaced by a better copy. The parser sends it as TempFileEvent.
 */
public class PromotedEvent implements ExtractionEvent {
    public final String name;
    public final long previousSize;
    public final long newSize;
    public final boolean newTruncated;

    public PromotedEvent(String name, long previousSize, long newSize, boolean newTruncated) {
        this.name = name;
        this.previousSize = previousSize;
        this.newSize = newSize;
        this.newTruncated = newTruncated;
    }
}
