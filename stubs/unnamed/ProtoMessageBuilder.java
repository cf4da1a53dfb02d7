// Stand-in for protobuf-lite's GeneratedMessageLite.Builder (bundled runtime form).
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public abstract class ProtoMessageBuilder {
    public final GeneratedMessageLite defaultInstance;
    public GeneratedMessageLite instance;
    public boolean needsCopy = true;

    protected ProtoMessageBuilder(GeneratedMessageLite defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = defaultInstance;
    }

    // Replaces instance with a new mutable instance holding its field values, so edits reach
    // neither the default instance nor a message handed out before.
    public final void copyOnWrite() {
        GeneratedMessageLite copy = (GeneratedMessageLite) this.instance.dynamicMethod(GeneratedMessageLite.NEW_MUTABLE_INSTANCE, null, null);
        try {
            for (Field field : this.instance.getClass().getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    field.set(copy, field.get(this.instance));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        this.instance = copy;
        this.needsCopy = false;
    }
}
