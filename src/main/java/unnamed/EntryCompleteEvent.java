/*
 * Adds no state or behaviour; its one constructor passes all seven values to FileCompletedEvent in
 * the same order.
 */
package unnamed;

/**
 * The parser's name for FileCompletedEvent.
 */
public final class EntryCompleteEvent extends FileCompletedEvent {
    public EntryCompleteEvent(String name, long size, long expectedSize, boolean truncated, String error, String requestedName, java.util.List recoveryPaths) {
        super(name, size, expectedSize, truncated, error, requestedName, recoveryPaths);
    }
}
