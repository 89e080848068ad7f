// Stand-in for androidx.compose.ui.unit.Constraints.copy as LazyMeasuredItems calls it: the parts
// (minWidth, maxWidth, minHeight, maxHeight; see ConstraintBits) whose bit is set in keepMask stay,
// the others become value. pack(parts, Integer.MAX_VALUE, 5) frees both maxima.
package unnamed;

public final class ConstraintUtils {
    private ConstraintUtils() {
    }

    public static long pack(int[] parts, int value, int keepMask) {
        long packed = 0L;
        for (int i = 0; i < 4; i++) {
            int part = (keepMask & (1 << i)) != 0 ? parts[i] : value;
            long bits = part == Integer.MAX_VALUE ? ConstraintBits.INFINITY_BITS : Math.min(Math.max(part, 0), ConstraintBits.INFINITY_BITS - 1);
            packed |= bits << (48 - 16 * i);
        }
        return packed;
    }
}
