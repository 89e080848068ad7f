// Stand-in for com.google.protobuf.MessageSchema: the schema of an ordinary message, from its
// layout and the handlers of its field kinds. OFFSETS is the shared empty offset table.
package unnamed;

public final class ReflectiveSchema implements ProtoSchema {
    public static final int[] OFFSETS = new int[0];
    public final MessageLayout layout;
    public final InstanceCreator instanceCreator;
    public final ListFieldHandler listFields;
    public final UnknownFieldHandler unknownFields;
    public final ExtensionHandler extensions;
    public final MapFieldHandler mapFields;

    private ReflectiveSchema(MessageLayout layout, InstanceCreator instanceCreator, ListFieldHandler listFields,
            UnknownFieldHandler unknownFields, ExtensionHandler extensions, MapFieldHandler mapFields) {
        this.layout = layout;
        this.instanceCreator = instanceCreator;
        this.listFields = listFields;
        this.unknownFields = unknownFields;
        this.extensions = extensions;
        this.mapFields = mapFields;
    }

    public static ReflectiveSchema create(MessageLayout layout, InstanceCreator instanceCreator, ListFieldHandler listFields,
            UnknownFieldHandler unknownFields, ExtensionHandler extensions, MapFieldHandler mapFields) {
        return new ReflectiveSchema(layout, instanceCreator, listFields, unknownFields, extensions, mapFields);
    }

    /**
     * Only newInstance exists here; the real MessageSchema also uses these handlers to parse,
     * merge, write and compare messages.
     */
    @Override
    public BaseMessage newInstance() {
        return instanceCreator.newInstance(layout.defaultInstance);
    }
}
