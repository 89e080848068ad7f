/*
 * Signals the normal end of a run and carries its result. It is both an event and an
 * ExtractionResult, so a receiver can use it as the result directly. Both constructors only
 * forward to ExtractionResult; the second fills in the two header fields for callers that lack
 * them.
 */
package unnamed;

import java.util.List;

/**
 * The run ended (cleanly, cut short or cancelled).
 */
public final class FinishedEvent extends ExtractionResult implements ExtractionEvent {
    /**
     * Arguments go to super unchanged and in the same order, including the end state and the
     * header's version and flags.
     */
    public FinishedEvent(List files, long totalBytesRead, long elapsedMs, long totalPackets, long matchedPidPackets,
            long magicsFound, long rejectedHeaders, long resyncCount, long falsePositiveMagics, long skippedRepeats,
            long promotions, long ccDiscontinuities, long duplicatePacketsSkipped, long auxiliaryCount,
            long auxiliaryTotal, long damagedNames, String endState, int headerVersion, int headerFlags) {
        super(files, totalBytesRead, elapsedMs, totalPackets, matchedPidPackets, magicsFound, rejectedHeaders,
                resyncCount, falsePositiveMagics, skippedRepeats, promotions, ccDiscontinuities,
                duplicatePacketsSkipped, auxiliaryCount, auxiliaryTotal, damagedNames, endState, headerVersion,
                headerFlags);
    }

    /**
     * The $default form: bit 17 (headerVersion) and bit 18 (headerFlags) of mask take -1.
     */
    public FinishedEvent(List files, long totalBytesRead, long elapsedMs, long totalPackets, long matchedPidPackets,
            long magicsFound, long rejectedHeaders, long resyncCount, long falsePositiveMagics, long skippedRepeats,
            long promotions, long ccDiscontinuities, long duplicatePacketsSkipped, long auxiliaryCount,
            long auxiliaryTotal, long damagedNames, String endState, int mask) {
        // Passes -1 for both headerVersion and headerFlags, a value outside the 0 to 255 range of
        // a u8 header byte.
        this(files, totalBytesRead, elapsedMs, totalPackets, matchedPidPackets, magicsFound, rejectedHeaders,
                resyncCount, falsePositiveMagics, skippedRepeats, promotions, ccDiscontinuities,
                duplicatePacketsSkipped, auxiliaryCount, auxiliaryTotal, damagedNames, endState, -1, -1);
    }
}
