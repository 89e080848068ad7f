// Stand-in for com.google.protobuf.MapFieldSchema: the map fields of a message.
package unnamed;

public final class MapFieldHandler {
    public final boolean lite;

    public MapFieldHandler(boolean lite) {
        this.lite = lite;
    }
}
