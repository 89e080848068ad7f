package unnamed;

/**
 * The controller's name for ExtractionReport.
 */
public final class ExtractionStats extends ExtractionReport {
    public ExtractionStats(String endState, long totalBytesRead, long elapsedMs, long rejectedHeaders,
            long resyncCount, long skippedRepeats, long ccDiscontinuities, long damagedNames, int fileCount,
            int truncatedCount, long totalPackets, long matchedPidPackets, long magicsFound,
            long falsePositiveMagics, long promotions, long duplicatePacketsSkipped, int pid) {
        super(endState, totalBytesRead, elapsedMs, rejectedHeaders, resyncCount, skippedRepeats, ccDiscontinuities,
                damagedNames, fileCount, truncatedCount, totalPackets, matchedPidPackets, magicsFound,
                falsePositiveMagics, promotions, duplicatePacketsSkipped, pid);
    }

    /**
     * The $default form for a run in progress: the counters the call leaves out are 0 and
     * endState is "running".
     */
    public ExtractionStats(long totalBytesRead, long elapsedMs, int fileCount, int truncatedCount, int pid, int mask) {
        this("running", totalBytesRead, elapsedMs, fileCount, truncatedCount, pid, mask);
    }

    /**
     * The $default form with endState: a set bit i of mask gives field i its default (0, or
     * "running" for endState).
     */
    public ExtractionStats(String endState, long totalBytesRead, long elapsedMs, int fileCount, int truncatedCount,
            int pid, int mask) {
        this((mask & 1) != 0 ? "running" : endState, (mask & 2) != 0 ? 0L : totalBytesRead,
                (mask & 4) != 0 ? 0L : elapsedMs, 0L, 0L, 0L, 0L, 0L, (mask & 256) != 0 ? 0 : fileCount,
                (mask & 512) != 0 ? 0 : truncatedCount, 0L, 0L, 0L, 0L, 0L, 0L, (mask & 65536) != 0 ? 6530 : pid);
    }
}
