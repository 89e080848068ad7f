// Stand-in for com.google.protobuf.ExtensionSchema: reads and writes a message's extensions.
package unnamed;

public final class ExtensionHandler {
    public final boolean lite;

    public ExtensionHandler(boolean lite) {
        this.lite = lite;
    }
}
