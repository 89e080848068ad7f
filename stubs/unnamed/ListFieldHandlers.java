// Stand-in for com.google.protobuf.ListFieldSchemas: the lite and full list field schemas.
package unnamed;

public final class ListFieldHandlers {
    public static final ListFieldHandler lite = new ListFieldHandler(true);
    public static final ListFieldHandler standard = new ListFieldHandler(false);

    private ListFieldHandlers() {
    }
}
