package unnamed;

import java.util.List;

/**
 * What StreamEntryParser.finish() reports: the entries, its seven counters (magics found, rejected
 * headers, resyncs, false-positive magics, skipped repeats, promotions, damaged names), the first
 * header's version and flags (-1 when none was read) and the end-state label.
 */
public final class ParseSummary {
    public final List a;
    public final long b;
    public final long c;
    public final long d;
    public final long e;
    public final long f;
    public final long g;
    public final long h;
    public final int i;
    public final int j;
    public final String k;

    public ParseSummary(List entries, long magicsFound, long rejectedHeaders, long resyncs, long falsePositives,
            long skippedRepeats, long promotions, long damagedNames, int firstVersion, int firstFlags, String endState) {
        this.a = entries;
        this.b = magicsFound;
        this.c = rejectedHeaders;
        this.d = resyncs;
        this.e = falsePositives;
        this.f = skippedRepeats;
        this.g = promotions;
        this.h = damagedNames;
        this.i = firstVersion;
        this.j = firstFlags;
        this.k = endState;
    }

    @Override
    public String toString() {
        return "ParseSummary(entries=" + a + ", magics=" + b + ", rejected=" + c + ", resyncs=" + d
                + ", falsePositives=" + e + ", skipped=" + f + ", promotions=" + g + ", damagedNames=" + h
                + ", version=" + i + ", flags=" + j + ", endState=" + k + ')';
    }
}
