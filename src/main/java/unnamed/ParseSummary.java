/*
 * Holds what StreamEntryParser.finish() hands back after a run, as public final fields that the
 * constructor sets once and nothing changes afterwards. toString joins every field into one line.
 */
package unnamed;

import java.util.List;

/**
 * What StreamEntryParser.finish() reports: the entries, its seven counters (magics found, rejected
 * headers, resyncs, false-positive magics, skipped repeats, promotions, damaged names), the first
 * header's version and flags (-1 when none was read) and the end-state label.
 */
public final class ParseSummary {
    public final List entries;
    public final long magicsFound;
    public final long rejectedHeaders;
    public final long resyncs;
    public final long falsePositives;
    public final long skippedRepeats;
    public final long promotions;
    public final long damagedNames;
    public final int firstVersion;
    public final int firstFlags;
    public final String endState;

    /**
     * Takes the values in the order the fields are declared and keeps each as given. entries keeps
     * the caller's list itself rather than a copy, so later changes to that list show through
     * here.
     */
    public ParseSummary(List entries, long magicsFound, long rejectedHeaders, long resyncs, long falsePositives,
            long skippedRepeats, long promotions, long damagedNames, int firstVersion, int firstFlags, String endState) {
        this.entries = entries;
        this.magicsFound = magicsFound;
        this.rejectedHeaders = rejectedHeaders;
        this.resyncs = resyncs;
        this.falsePositives = falsePositives;
        this.skippedRepeats = skippedRepeats;
        this.promotions = promotions;
        this.damagedNames = damagedNames;
        this.firstVersion = firstVersion;
        this.firstFlags = firstFlags;
        this.endState = endState;
    }

    @Override
    public String toString() {
        // Some labels are shorter than the field names (magics, rejected, skipped, version,
        // flags), and entries is printed through the list's own toString.
        return "ParseSummary(entries=" + entries + ", magics=" + magicsFound + ", rejected=" + rejectedHeaders
                + ", resyncs=" + resyncs + ", falsePositives=" + falsePositives + ", skipped=" + skippedRepeats
                + ", promotions=" + promotions + ", damagedNames=" + damagedNames + ", version=" + firstVersion
                + ", flags=" + firstFlags + ", endState=" + endState + ')';
    }
}
