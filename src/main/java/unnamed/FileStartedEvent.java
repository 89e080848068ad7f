package unnamed;

/**
 * A new entry started. The parser sends it as EntryOpenEvent.
 */
public class FileStartedEvent implements ExtractionEvent {
    public final String name;
    public final long expectedSize;

    public FileStartedEvent(String name, long expectedSize) {
        this.name = name;
        this.expectedSize = expectedSize;
    }
}
