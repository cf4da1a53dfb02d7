// Stand-in for protobuf-lite's GeneratedMessageLite as the bundled code calls it (int method codes,
// not protobuf-javalite's MethodToInvoke enum, so the served class cannot be extended).
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedMessageLite {
    // dynamicMethod codes: 1 memoized is-initialized, 3 message info, then these.
    public static final int NEW_MUTABLE_INSTANCE = 4;
    public static final int NEW_BUILDER = 5;
    public static final int GET_DEFAULT_INSTANCE = 6;

    public static final Map<Class<?>, GeneratedMessageLite> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    public static void registerDefaultInstance(Class<?> messageClass, GeneratedMessageLite defaultInstance) {
        DEFAULT_INSTANCES.put(messageClass, defaultInstance);
    }

    public static Object newMessageInfo(GeneratedMessageLite defaultInstance, String info, Object[] objects) {
        return new MessageInfo(defaultInstance, info, objects);
    }

    public final ProtoMessageBuilder createBuilder() {
        return (ProtoMessageBuilder) dynamicMethod(NEW_BUILDER, null, null);
    }

    public static final class MessageInfo {
        public final GeneratedMessageLite defaultInstance;
        public final String info;
        public final Object[] objects;

        MessageInfo(GeneratedMessageLite defaultInstance, String info, Object[] objects) {
            this.defaultInstance = defaultInstance;
            this.info = info;
            this.objects = objects;
        }
    }
}
