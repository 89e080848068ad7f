/*
 * Carries one progress sample: the bytes read so far out of totalBytes, plus a throughput figure
 * in mbps.
 */
package unnamed;

/**
 * Periodic progress, at most every 250 ms.
 */
public final class ProgressEvent implements ExtractionEvent {
    public final long bytesRead;
    public final long totalBytes;
    public final double mbps;

    public ProgressEvent(long bytesRead, long totalBytes, double mbps) {
        this.bytesRead = bytesRead;
        this.totalBytes = totalBytes;
        this.mbps = mbps;
    }
}
