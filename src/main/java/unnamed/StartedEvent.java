package unnamed;

/**
 * Sent once before the first packet is read.
 */
public final class StartedEvent implements ExtractionEvent {
    public final int sourceCount;
    public final int pid;
    public final long totalBytes;

    public StartedEvent(int sourceCount, int pid, long totalBytes) {
        this.sourceCount = sourceCount;
        this.pid = pid;
        this.totalBytes = totalBytes;
    }
}
