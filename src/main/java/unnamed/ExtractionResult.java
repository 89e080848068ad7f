/*
 * Carries a finished run's totals as public final fields, set once by the constructor. Unlike
 * ExtractionReport, it also holds the written files, the auxiliary counts and the first header's
 * version and flags, but has no pid.
 */
package unnamed;

import java.util.List;

/**
 * The totals of a finished run, as SessionLogger writes them into the report. The event the
 * controller handles is its subclass FinishedEvent.
 */
public class ExtractionResult {
    /**
     * The list reference is stored as given, with no copy made here, so later changes to the
     * caller's list show through this field.
     */
    public final List files;
    public final long totalBytesRead;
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
    public final String endState;
    /** The first header's version and flags, -1 when no header was read. */
    public final int headerVersion;
    public final int headerFlags;

    /**
     * There are nineteen positional parameters with long runs of same-typed longs, so a swapped
     * pair compiles silently; each argument must follow the field order above.
     */
    public ExtractionResult(List files, long totalBytesRead, long elapsedMs, long totalPackets, long matchedPidPackets,
            long magicsFound, long rejectedHeaders, long resyncCount, long falsePositiveMagics, long skippedRepeats,
            long promotions, long ccDiscontinuities, long duplicatePacketsSkipped, long auxiliaryCount,
            long auxiliaryTotal, long damagedNames, String endState, int headerVersion, int headerFlags) {
        this.files = files;
        this.totalBytesRead = totalBytesRead;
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
        this.endState = endState;
        this.headerVersion = headerVersion;
        this.headerFlags = headerFlags;
    }
}
