/*
 * Reports one entry's outcome as immutable public fields set by the constructor: its name and
 * requested name, written and expected sizes, a truncation flag, an error text and a list of
 * recovery paths.
 */
package unnamed;

/**
 * An entry was committed (or failed). The parser sends it as EntryCompleteEvent.
 */
public class FileCompletedEvent implements ExtractionEvent {
    public final String name;
    public final long size;
    public final long expectedSize;
    public final boolean truncated;
    public final String error;
    public final String requestedName;
    public final java.util.List recoveryPaths;

    public FileCompletedEvent(String name, long size, long expectedSize, boolean truncated, String error, String requestedName, java.util.List recoveryPaths) {
        this.name = name;
        this.size = size;
        this.expectedSize = expectedSize;
        this.truncated = truncated;
        this.error = error;
        this.requestedName = requestedName;
        this.recoveryPaths = recoveryPaths;
    }
}
