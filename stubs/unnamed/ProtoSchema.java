// Stand-in for com.google.protobuf.Schema: how messages of one class are built (newInstance gives an
// empty mutable message).
package unnamed;

public interface ProtoSchema {
    BaseMessage newInstance();
}
