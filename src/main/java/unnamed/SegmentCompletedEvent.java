package unnamed;

/**
 * The stream passed the end of a source; endState is the parser state there.
 */
public final class SegmentCompletedEvent implements ExtractionEvent {
    public final int index;
    public final int total;
    public final String endState;

    public SegmentCompletedEvent(int index, int total, String endState) {
        this.index = index;
        this.total = total;
        this.endState = endState;
    }
}
