// Stand-in for com.google.protobuf.MessageLite as SchemaRegistry's schemas hold it: a message
// (here its default instance) that can make a new, empty mutable message of its type.
package unnamed;

public abstract class BaseMessage {
    public abstract BaseMessage newMutableInstance();
}
