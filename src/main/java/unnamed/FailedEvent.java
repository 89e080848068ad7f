/*
 * Carries a run that ended on an error: the Throwable, the files written before it, and the run's
 * fifteen counters as they stood. Every field is public, final and set once by the constructor, so
 * the event is read-only once built. The counters come in the same order that FinishedEvent takes
 * after its file list.
 */
package unnamed;

import java.util.List;

/**
 * The run stopped on an error. partialFiles are the files written before it.
 */
public final class FailedEvent implements ExtractionEvent {
    public final Throwable error;
    /**
     * Raw list kept as the caller passed it, not copied, so later changes to that list also show
     * through this field.
     */
    public final List partialFiles;
    public final long bytesRead;
    public final long elapsedMs;
    public final long totalPackets;
    public final long matchedPidPackets;
    public final long magicsFound;
    public final long rejectedHeaders;
    public final long resyncCount;
    public final long falsePositiveMagics;
    public final long skippedRepeats;
    public final long promotions;
    public final long ccDiscontinuities;
    public final long duplicatePacketsSkipped;
    public final long auxiliaryCount;
    public final long auxiliaryTotal;
    public final long damagedNames;

    /**
     * All arguments are positional and fifteen of them are long, so a swapped pair still compiles;
     * callers must keep this exact order.
     */
    public FailedEvent(Throwable error, List partialFiles, long bytesRead, long elapsedMs, long totalPackets,
            long matchedPidPackets, long magicsFound, long rejectedHeaders, long resyncCount,
            long falsePositiveMagics, long skippedRepeats, long promotions, long ccDiscontinuities,
            long duplicatePacketsSkipped, long auxiliaryCount, long auxiliaryTotal, long damagedNames) {
        this.error = error;
        this.partialFiles = partialFiles;
        this.bytesRead = bytesRead;
        this.elapsedMs = elapsedMs;
        this.totalPackets = totalPackets;
        this.matchedPidPackets = matchedPidPackets;
        this.magicsFound = magicsFound;
        this.rejectedHeaders = rejectedHeaders;
        this.resyncCount = resyncCount;
        this.falsePositiveMagics = falsePositiveMagics;
        this.skippedRepeats = skippedRepeats;
        this.promotions = promotions;
        this.ccDiscontinuities = ccDiscontinuities;
        this.duplicatePacketsSkipped = duplicatePacketsSkipped;
        this.auxiliaryCount = auxiliaryCount;
        this.auxiliaryTotal = auxiliaryTotal;
        this.damagedNames = damagedNames;
    }
}
