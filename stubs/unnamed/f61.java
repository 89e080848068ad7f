package unnamed;

// Stand-in for the string-building outlines R8 made of string templates (aliases f61,
// MessageFormats): s appends s1, a long and s2; g is prefix + first + middle + second.
public class f61 {
    public static StringBuilder s(StringBuilder builder, String first, long value, String second) {
        return builder.append(first).append(value).append(second);
    }

    public static String g(String prefix, int first, int second, String middle) {
        return prefix + first + middle + second;
    }

    public static String indexMessage(String prefix, int first, int second, String middle) {
        return g(prefix, first, second, middle);
    }

    public static String build(StringBuilder builder, float value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendAndClose(StringBuilder builder, float value, char end) {
        return build(builder, value, end);
    }

    /** One step of a data-class hashCode: (hash + value) * multiplier. */
    public static int hashStep(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static int hashStepLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** One step of a data-class hashCode over a float field: hash * multiplier + value's hash. */
    public static int combine(float value, int hash, int multiplier) {
        return hash * multiplier + Float.hashCode(value);
    }
}
