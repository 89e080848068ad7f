// Stand-in for com.google.protobuf.NewInstanceSchemas: the lite and full instance creators.
package unnamed;

public final class InstanceCreators {
    public static final InstanceCreator lite = new InstanceCreator(true);
    public static final InstanceCreator standard = new InstanceCreator(false);

    private InstanceCreators() {
    }
}
