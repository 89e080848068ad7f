// Stand-in for com.google.protobuf.GeneratedMessageLite: the base of lite messages. Each message
// class registers its default instance when it is initialised; layout is the message's field layout
// (its MessageInfo) as SchemaRegistry reads it.
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class LiteMessageBase extends BaseMessage {
    private static final ConcurrentHashMap<Class<?>, LiteMessageBase> defaultInstances = new ConcurrentHashMap<>();

    public abstract MessageLayout layout();

    public static void registerDefaultInstance(Class<?> type, LiteMessageBase instance) {
        defaultInstances.put(type, instance);
    }

    /** The registered default instance of type; initialises the class first if it has not run. */
    public static LiteMessageBase defaultInstanceFor(Class<?> type) {
        LiteMessageBase instance = defaultInstances.get(type);
        if (instance == null) {
            try {
                Class.forName(type.getName(), true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            instance = defaultInstances.get(type);
        }
        if (instance == null) {
            throw new IllegalStateException("No default instance registered for " + type.getName());
        }
        return instance;
    }
}
