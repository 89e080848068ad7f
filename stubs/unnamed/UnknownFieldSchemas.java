// Stand-in for com.google.protobuf.SchemaUtil's unknown-field schemas and the full runtime's
// GeneratedMessage class (null when only the lite runtime is present, as here).
package unnamed;

public final class UnknownFieldSchemas {
    public static final Class<?> generatedMessageClass = find("com.google.protobuf.GeneratedMessage");
    public static final UnknownFieldHandler lite = new UnknownFieldHandler(true);
    public static final UnknownFieldHandler standard = new UnknownFieldHandler(false);

    private UnknownFieldSchemas() {
    }

    static Class<?> find(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable e) {
            return null;
        }
    }
}
