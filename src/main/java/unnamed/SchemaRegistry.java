/*
 * Builds and caches one ProtoSchema per message class. On a cache miss, schemaFor checks the
 * class's base type and asks the SchemaProvider's lookup for the class's MessageLayout. It then
 * builds a WireSetSchema or a ReflectiveSchema with lite or standard handlers, chosen by the
 * layout flags, the class's base type and the syntax. The result is published with putIfAbsent, so
 * all callers for one class share a single instance.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {

    /**
     * Shared registry whose cache schemaFor fills lazily.
     */
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();

    public final ConcurrentHashMap schemaCache;
    public final SchemaProvider schemaFactory;

    public SchemaRegistry() {
        schemaFactory = new SchemaProvider(0);
        schemaCache = new ConcurrentHashMap();
    }

    public final ProtoSchema schemaFor(Class messageType) {
        Checks.checkNotNull(messageType, "messageType");
        ConcurrentHashMap concurrentHashMap = this.schemaCache;
        ProtoSchema result = (ProtoSchema) concurrentHashMap.get(messageType);
        if (result == null) {
            SchemaProvider factory = this.schemaFactory;
            
            Class generatedMessageClass = UnknownFieldSchemas.generatedMessageClass;
            // The class passes when it extends LiteMessageBase, or when generatedMessageClass is
            // null or is a supertype of it; otherwise Errors.illegalArgument is called.
            if (!LiteMessageBase.class.isAssignableFrom(messageType) && generatedMessageClass != null && !generatedMessageClass.isAssignableFrom(messageType)) {
                Errors.illegalArgument("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                return null;
            }
            MessageLayout messageInfo = ((MessageInfoLookup) factory.infoLookup).messageInfoFor(messageType);
            // When flag value 2 is set, a WireSetSchema is built from the layout's default
            // instance, using lite or standard handlers according to the class's base type.
            boolean isProto3 = (messageInfo.flags & 2) == 2;
            if (isProto3) {
                if (LiteMessageBase.class.isAssignableFrom(messageType)) {
                    UnknownFieldHandler instantiator = UnknownFieldSchemas.lite;
                    ExtensionHandler fieldSetter = ExtensionHandlers.lite;
                    BaseMessage info = messageInfo.defaultInstance;
                    result = new WireSetSchema(instantiator, fieldSetter, info);
                } else {
                    UnknownFieldHandler instantiator = UnknownFieldSchemas.standard;
                    ExtensionHandler fieldSetter = ExtensionHandlers.standard;
                    // The standard extension handler must be present; when it is null,
                    // Errors.illegalState is called.
                    if (fieldSetter == null) {
                        Errors.illegalState("Protobuf runtime is not correctly loaded.");
                        return null;
                    }
                    BaseMessage info = messageInfo.defaultInstance;
                    result = new WireSetSchema(instantiator, fieldSetter, info);
                }
            } else if (LiteMessageBase.class.isAssignableFrom(messageType)) {
                InstanceCreator checker = InstanceCreators.lite;
                ListFieldHandler messageInfoFactory = ListFieldHandlers.lite;
                UnknownFieldHandler instantiator = UnknownFieldSchemas.lite;
                // A syntax ordinal of 1 leaves the extension handler null, so the reflective
                // schema is built without one.
                boolean isEnforceUtf8 = MessageFormats.syntaxOrdinal(messageInfo.syntax()) == 1;
                ExtensionHandler fieldSetter = isEnforceUtf8 ? null : ExtensionHandlers.lite;
                MapFieldHandler descriptorFactory = MapFieldHandlers.lite;
                
                if (!(messageInfo instanceof MessageLayout)) {
                    int[] iArr = ReflectiveSchema.OFFSETS;
                    Errors.invalidMessageInfo();
                    return null;
                }
                result = ReflectiveSchema.create(messageInfo, checker, messageInfoFactory, instantiator, fieldSetter, descriptorFactory);
            } else {
                InstanceCreator checker = InstanceCreators.standard;
                ListFieldHandler messageInfoFactory = ListFieldHandlers.standard;
                UnknownFieldHandler instantiator = UnknownFieldSchemas.standard;
                boolean isEnforceUtf8 = MessageFormats.syntaxOrdinal(messageInfo.syntax()) == 1;
                ExtensionHandler fieldSetter;
                if (isEnforceUtf8) {
                    fieldSetter = null;
                } else {
                    fieldSetter = ExtensionHandlers.standard;
                    if (fieldSetter == null) {
                        Errors.illegalState("Protobuf runtime is not correctly loaded.");
                        return null;
                    }
                }
                MapFieldHandler descriptorFactory = MapFieldHandlers.standard;
                
                if (!(messageInfo instanceof MessageLayout)) {
                    int[] iArr = ReflectiveSchema.OFFSETS;
                    Errors.invalidMessageInfo();
                    return null;
                }
                result = ReflectiveSchema.create(messageInfo, checker, messageInfoFactory, instantiator, fieldSetter, descriptorFactory);
            }
            
            // When two threads build a schema for the same class at once, putIfAbsent keeps the
            // first stored schema, and the other thread returns that one in place of its own.
            ProtoSchema existing = (ProtoSchema) concurrentHashMap.putIfAbsent(messageType, result);
            if (existing != null) {
                result = existing;
            }
        }
        return result;
    }
}
