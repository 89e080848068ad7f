// Stand-in for com.google.protobuf.MapFieldSchemas: the lite and full map field schemas.
package unnamed;

public final class MapFieldHandlers {
    public static final MapFieldHandler lite = new MapFieldHandler(true);
    public static final MapFieldHandler standard = new MapFieldHandler(false);

    private MapFieldHandlers() {
    }
}
