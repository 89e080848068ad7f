// Stand-in for com.google.protobuf.ListFieldSchema: the repeated-field lists of a message.
package unnamed;

public final class ListFieldHandler {
    public final boolean lite;

    public ListFieldHandler(boolean lite) {
        this.lite = lite;
    }
}
