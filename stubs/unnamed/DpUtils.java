// Stand-in for androidx.compose.ui.unit.Dp's equals (the value class compares the floats).
package unnamed;

public final class DpUtils {
    private DpUtils() {
    }

    public static boolean equal(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}
