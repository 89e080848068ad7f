// Stand-in for com.google.protobuf.UnknownFieldSchema: keeps the fields a message does not know, in
// the lite form (UnknownFieldSetLite) or the full one.
package unnamed;

public final class UnknownFieldHandler {
    public final boolean lite;

    public UnknownFieldHandler(boolean lite) {
        this.lite = lite;
    }
}
