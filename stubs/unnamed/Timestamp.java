// Stand-in for the comparable time value TimestampTracker keeps the lowest of (unidentified).
package unnamed;

public final class Timestamp implements Comparable<Timestamp> {
    public final long nanos;

    public Timestamp(long nanos) {
        this.nanos = nanos;
    }

    @Override
    public int compareTo(Timestamp other) {
        return Long.compare(nanos, other.nanos);
    }

    @Override
    public String toString() {
        return "Timestamp(" + nanos + ")";
    }
}
