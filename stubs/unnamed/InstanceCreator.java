// Stand-in for com.google.protobuf.NewInstanceSchema: makes a new mutable message from a default
// instance.
package unnamed;

public final class InstanceCreator {
    public final boolean lite;

    public InstanceCreator(boolean lite) {
        this.lite = lite;
    }

    public BaseMessage newInstance(BaseMessage defaultInstance) {
        return defaultInstance.newMutableInstance();
    }
}
