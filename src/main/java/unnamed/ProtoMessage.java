/*
 * A protobuf-lite message with one shared default instance, registered with GeneratedMessageLite
 * when the class loads; dynamicMethod answers the runtime's requests for instances, builders and
 * message info.
 */
package unnamed;

public final class ProtoMessage extends GeneratedMessageLite implements ProtoMessageOrBuilder {
    private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
    private int flags_;
    private String name_ = "";
    private String value_ = "";

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The argument minus one picks the answer: for example 6 becomes case 5 and returns the
        // default instance, 4 becomes case 3 and returns a fresh message, and unlisted values give
        // null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoMessage();
            case 4:
                return new ProtoMessageBuilder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
