package unnamed;

// Stand-in for the kotlin string-template and hashCode outlines R8 made: indexMessage is
// prefix + first + middle + second.
public class MessageFormats {
    public static String indexMessage(String prefix, int first, int second, String middle) {
        return prefix + first + middle + second;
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

    /** protobuf's ProtoSyntax ordinal of a message layout's syntax (1 is proto3). */
    public static int syntaxOrdinal(MessageLayout.Syntax syntax) {
        return syntax.ordinal();
    }

    // The layout code's key-hash branch, merged under this name (see CompositionHelpers).
    public static void applyKeyHash(int remembered, ComposeCompiler composer, int value, Object setter) {
        CompositionHelpers.applyKeyHash(remembered, composer, value, setter);
    }
}
