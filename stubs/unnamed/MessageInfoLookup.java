// Stand-in for com.google.protobuf.MessageInfoFactory as SchemaProvider holds it (the lite one):
// the MessageLayout of a message class, read from its default instance.
package unnamed;

public class MessageInfoLookup {
    public MessageLayout messageInfoFor(Class<?> messageType) {
        if (!LiteMessageBase.class.isAssignableFrom(messageType)) {
            throw new IllegalArgumentException("Unsupported message type: " + messageType.getName());
        }
        return LiteMessageBase.defaultInstanceFor(messageType).layout();
    }
}
