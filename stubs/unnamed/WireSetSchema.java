// Stand-in for com.google.protobuf.MessageSetSchema: the schema of a message in message-set wire
// format, built from its unknown-field and extension handlers and its default instance.
package unnamed;

public final class WireSetSchema implements ProtoSchema {
    public final UnknownFieldHandler unknownFields;
    public final ExtensionHandler extensions;
    public final BaseMessage defaultInstance;

    public WireSetSchema(UnknownFieldHandler unknownFields, ExtensionHandler extensions, BaseMessage defaultInstance) {
        this.unknownFields = unknownFields;
        this.extensions = extensions;
        this.defaultInstance = defaultInstance;
    }

    @Override
    public BaseMessage newInstance() {
        return defaultInstance.newMutableInstance();
    }
}
