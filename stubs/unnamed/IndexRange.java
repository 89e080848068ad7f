package unnamed;

// Stand-in for kotlin.ranges.IntRange: first..last, both inclusive (empty when last < first).
public final class IndexRange {
    public final int first;
    public final int last;

    public IndexRange(int first, int last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
