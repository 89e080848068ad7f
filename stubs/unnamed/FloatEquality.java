package unnamed;

// Stand-in for the float comparison of a data class equals (Float.compare(a, b) == 0).
public class FloatEquality {
    public static boolean equal(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}
