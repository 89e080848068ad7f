package unnamed;

/**
 * The parser's name and argument order for FileStartedEvent.
 */
public final class EntryOpenEvent extends FileStartedEvent {
    public EntryOpenEvent(long expectedSize, String name) {
        super(name, expectedSize);
    }
}
