package unnamed;

// Stand-in for kotlin.ranges.RangesKt coerceIn and until (aliases NumberRanges, RangeClamp).
public class NumberRanges {
    public static int coerceIn(int value, int minimum, int maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                    + " is less than minimum " + minimum + ".");
        }
        return value < minimum ? minimum : value > maximum ? maximum : value;
    }

    public static long coerceIn(long value, long minimum, long maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                    + " is less than minimum " + minimum + ".");
        }
        return value < minimum ? minimum : value > maximum ? maximum : value;
    }

    /** from until end: the IntRange from..end-1. */
    public static IndexRange range(int from, int end) {
        // For an end of Integer.MIN_VALUE, end - 1 wraps, so this gives from..Integer.MAX_VALUE,
        // where Kotlin's until gives an empty range.
        return new IndexRange(from, end - 1);
    }

    public static long clamp(long value, long minimum, long maximum) {
        return coerceIn(value, minimum, maximum);
    }
}
