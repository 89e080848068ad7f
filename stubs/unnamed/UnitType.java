// Stand-in for androidx.compose.ui.unit.TextUnitType: the type bits of a packed TextUnit (0
// unspecified, 1 << 32 sp, 2 << 32 em).
package unnamed;

public final class UnitType {
    public final long bits;

    public UnitType(long bits) {
        this.bits = bits;
    }

    public static boolean rawEquals(long first, long second) {
        return first == second;
    }
}
