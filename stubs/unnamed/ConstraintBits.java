// Stand-in for androidx.compose.ui.unit.Constraints' unpacking: a constraints long holds minWidth,
// maxWidth, minHeight and maxHeight in 16 bits each (in that order from the high end); 0xFFFF is
// Constraints.Infinity (Integer.MAX_VALUE).
package unnamed;

public final class ConstraintBits {
    public static final int INFINITY_BITS = 0xFFFF;

    private ConstraintBits() {
    }

    public static int[] unpack(long constraints) {
        int[] parts = new int[4];
        for (int i = 0; i < 4; i++) {
            int bits = (int) (constraints >>> (48 - 16 * i)) & 0xFFFF;
            parts[i] = bits == INFINITY_BITS ? Integer.MAX_VALUE : bits;
        }
        return parts;
    }
}
