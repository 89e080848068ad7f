/*
 * A result record with two insertion-ordered sets of PIDs and an exhausted flag, held in final
 * fields. Equality compares all three fields, and the hash mixes all three.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class ProbeResult {
    public final LinkedHashSet magicPids;
    public final LinkedHashSet payloadPids;
    public final boolean exhausted;

    public ProbeResult(LinkedHashSet magicPids, LinkedHashSet payloadPids, boolean exhausted) {
        this.magicPids = magicPids;
        this.payloadPids = payloadPids;
        this.exhausted = exhausted;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ProbeResult) {
                ProbeResult that = (ProbeResult) other;
                if (!Objects2.areEqual(magicPids, that.magicPids)
                        || !Objects2.areEqual(payloadPids, that.payloadPids)
                        || !(exhausted == that.exhausted)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computes 31 * (31 * magic hash + payload hash) + the flag hash. For example, magic hash
        // 1, payload hash 2 and exhausted false (hash 1237) give 31 * 33 + 1237 = 2260.
        return Boolean.hashCode(exhausted) + ((payloadPids.hashCode() + (magicPids.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "ProbeResult(magicPids=" + magicPids + ", payloadPids=" + payloadPids + ", exhausted=" + exhausted + ')';
    }
}
