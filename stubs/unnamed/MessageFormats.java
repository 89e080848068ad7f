package unnamed;

// Stand-in for kotlin string-template and hashCode outlines under the name MessageFormats (see
// f61).
public class MessageFormats extends f61 {
    /** protobuf's ProtoSyntax ordinal of a message layout's syntax (1 is proto3). */
    public static int syntaxOrdinal(MessageLayout.Syntax syntax) {
        return syntax.ordinal();
    }

    // The layout code's key-hash branch, merged under this name (see CompositionHelpers).
    public static void applyKeyHash(int remembered, ComposeCompiler composer, int value, Object setter) {
        CompositionHelpers.applyKeyHash(remembered, composer, value, setter);
    }
}
