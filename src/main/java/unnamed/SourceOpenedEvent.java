package unnamed;

/**
 * A source (index is zero-based) was opened for reading.
 */
public final class SourceOpenedEvent implements ExtractionEvent {
    public final int index;
    public final int total;
    public final long size;
    public final String label;

    public SourceOpenedEvent(int index, int total, long size, String label) {
        this.index = index;
        this.total = total;
        this.size = size;
        this.label = label;
    }
}
