/*
 * Holds one run's totals as public final fields, set once by the constructor. The report card
 * reads fileCount, truncatedCount, totalBytesRead and elapsedMs, and ExtractionStats subclasses it
 * without adding fields.
 */
package unnamed;

/**
 * The totals of a run as the screen's report card shows them. The controller builds them as
 * ExtractionStats; while a run is going only pid is set.
 */
public class ExtractionReport {
    /**
     * While a run is going, ExtractionStats' in-progress constructors default this to "running".
     */
    public final String endState;
    public final long totalBytesRead;
    public final long elapsedMs;
    public final long rejectedHeaders;
    public final long resyncCount;
    public final long skippedRepeats;
    public final long ccDiscontinuities;
    public final long damagedNames;
    public final int fileCount;
    public final int truncatedCount;
    public final long totalPackets;
    public final long matchedPidPackets;
    public final long magicsFound;
    public final long falsePositiveMagics;
    public final long promotions;
    public final long duplicatePacketsSkipped;
    /**
     * ExtractionStats' mask constructor substitutes a fixed default here when bit 65536 of its
     * mask is set.
     */
    public final int pid;

    /**
     * Many neighbouring parameters share the type long, so swapped arguments still compile;
     * ExtractionStats forwards them in exactly this order.
     */
    public ExtractionReport(String endState, long totalBytesRead, long elapsedMs, long rejectedHeaders,
            long resyncCount, long skippedRepeats, long ccDiscontinuities, long damagedNames, int fileCount,
            int truncatedCount, long totalPackets, long matchedPidPackets, long magicsFound,
            long falsePositiveMagics, long promotions, long duplicatePacketsSkipped, int pid) {
        this.endState = endState;
        this.totalBytesRead = totalBytesRead;
        this.elapsedMs = elapsedMs;
        this.rejectedHeaders = rejectedHeaders;
        this.resyncCount = resyncCount;
        this.skippedRepeats = skippedRepeats;
        this.ccDiscontinuities = ccDiscontinuities;
        this.damagedNames = damagedNames;
        this.fileCount = fileCount;
        this.truncatedCount = truncatedCount;
        this.totalPackets = totalPackets;
        this.matchedPidPackets = matchedPidPackets;
        this.magicsFound = magicsFound;
        this.falsePositiveMagics = falsePositiveMagics;
        this.promotions = promotions;
        this.duplicatePacketsSkipped = duplicatePacketsSkipped;
        this.pid = pid;
    }
}
