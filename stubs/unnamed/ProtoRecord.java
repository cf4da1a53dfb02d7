// Stand-in for the generated protobuf-lite message that ProtoBuilder builds: four bytes fields.
package unnamed;

import java.util.Objects;

public final class ProtoRecord extends GeneratedMessageLite implements ProtoMessageOrBuilder {
    private static final ProtoRecord DEFAULT_INSTANCE = new ProtoRecord();
    public ByteChunk firstValue = ByteChunk.EMPTY;
    public ByteChunk secondValue = ByteChunk.EMPTY;
    public ByteChunk thirdValue = ByteChunk.EMPTY;
    public ByteChunk fourthValue = ByteChunk.EMPTY;

    static {
        registerDefaultInstance(ProtoRecord.class, DEFAULT_INSTANCE);
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ProtoRecord();
            case NEW_BUILDER:
                return new ProtoBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Other codes give null here, whereas generated protobuf-lite code returns a value for
            // the is-initialized and message-info codes.
            default:
                return null;
        }
    }

    public static ProtoRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setFirstValue(ProtoRecord message, ByteChunk value) {
        message.firstValue = Objects.requireNonNull(value);
    }

    public static void setSecondValue(ProtoRecord message, ByteChunk value) {
        message.secondValue = Objects.requireNonNull(value);
    }

    public static void setThirdValue(ProtoRecord message, ByteChunk value) {
        message.thirdValue = Objects.requireNonNull(value);
    }

    public static void setFourthValue(ProtoRecord message, ByteChunk value) {
        message.fourthValue = Objects.requireNonNull(value);
    }
}
