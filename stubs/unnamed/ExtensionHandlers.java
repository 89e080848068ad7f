// Stand-in for com.google.protobuf.ExtensionSchemas: the lite extension schema, and the full one,
// which exists only when the full runtime is on the class path (null otherwise).
package unnamed;

public final class ExtensionHandlers {
    public static final ExtensionHandler lite = new ExtensionHandler(true);
    public static final ExtensionHandler standard =
            UnknownFieldSchemas.find("com.google.protobuf.ExtensionSchemaFull") != null ? new ExtensionHandler(false) : null;

    private ExtensionHandlers() {
    }
}
