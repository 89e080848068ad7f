// Stand-in for com.google.protobuf.RawMessageInfo / MessageInfo as SchemaRegistry reads it: the
// message's default instance, its flags (bit 0x2: a message-set wire format) and its syntax.
package unnamed;

public class MessageLayout {
    public final BaseMessage defaultInstance;
    public final int flags;
    private final Syntax syntax;

    public MessageLayout(BaseMessage defaultInstance, int flags, Syntax syntax) {
        this.defaultInstance = defaultInstance;
        this.flags = flags;
        this.syntax = syntax;
    }

    public Syntax syntax() {
        return syntax;
    }

    /** com.google.protobuf.ProtoSyntax. */
    public enum Syntax {
        PROTO2,
        PROTO3,
        EDITIONS
    }
}
