/*
 * Plain JVM tests for key and message classes: the single-primitive key manager, equality of key
 * holders, presence bits kept by the clock config setters, builders that edit a copy rather than
 * the default instance, and the stream parser. field() reads private fields by reflection so
 * stored values and bit fields can be checked directly. TrackedStream records close() so the
 * parser test can show the input is closed after both a good and a truncated message.
 */
package unnamed;

import static org.junit.Assert.*;

import com.google.protobuf.ByteString;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Set;
import org.junit.Test;

public class MessagesAndKeysTest {
    /**
     * getDeclaredField searches only the object's own class, so an inherited field throws
     * NoSuchFieldException.
     */
    static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    static class TrackedStream extends ByteArrayInputStream {
        boolean closed;

        TrackedStream(byte[] bytes) {
            super(bytes);
        }

        @Override
        public void close() {
            // Only records the call; the bytes stay readable, so the test sees exactly whether
            // close was reached.
            closed = true;
        }
    }

    @Test
    public void keyManagerServesOnlyItsPrimitiveAndHoldersCompareByKey() throws Exception {
        Primitive primitive = new Primitive(String.class);
        SinglePrimitiveKeyManager manager = new SinglePrimitiveKeyManager(primitive);
        assertEquals(Set.of(String.class), manager.getSupportedPrimitives());
        assertSame(primitive, manager.getPrimitiveFor(String.class));
        assertEquals(String.class, manager.getPrimitiveClass());
        // A class the manager doesn't serve throws InternalError instead of returning null.
        assertThrows(InternalError.class, () -> manager.getPrimitiveFor(Integer.class));

        KeyHolder a = new KeyHolder(new KeyBytes(new byte[] {1, 2}), null);
        KeyHolder b = new KeyHolder(new KeyBytes(new byte[] {1, 2}), null);
        // Two separate arrays with the same bytes give equal holders and equal hash codes, so keys
        // compare by content, not identity.
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, new KeyHolder(new KeyBytes(new byte[] {1, 3}), null));
        // An object of another type is never equal to a holder.
        assertNotEquals(a, "key");
    }

    @Test
    public void clockConfigSettersSetValueAndPresenceBit() throws Exception {
        ClockConfigMessage m = new ClockConfigMessage();
        ClockConfigMessage.setLastSeenMillis(m, 5L);
        ClockConfigMessage.setDisplayMode(m, 3);
        assertEquals(5L, field(m, "lastSeenMillis"));
        // Passing 3 stores 2, so the setter does not keep its argument as given.
        assertEquals(2, field(m, "displayMode"));
        // 8 | 64 = 72: each setter adds its own presence bit, 8 for lastSeenMillis and 64 for
        // displayMode, and clearing one below leaves only 64.
        assertEquals(8 | 64, field(m, "bitField0"));
        ClockConfigMessage.clearLastSeenMillis(m);
        // Clearing resets the value to -1 and drops only that field's bit.
        assertEquals(-1L, field(m, "lastSeenMillis"));
        assertEquals(64, field(m, "bitField0"));
        // A new builder starts on the shared default instance and copies it only on the first
        // write.
        assertSame(ClockConfigMessage.getDefaultInstance(), ClockConfigMessage.newBuilder().instance);
    }

    @Test
    public void protoBuilderEditsACopy() {
        ByteChunk one = ByteChunk.copyFrom(new byte[] {1});
        ByteChunk two = ByteChunk.copyFrom(new byte[] {2});
        ProtoBuilder builder = new ProtoBuilder().mergeFirst(one).mergeFourth(two);
        ProtoRecord record = (ProtoRecord) builder.instance;
        assertSame(one, record.firstValue);
        assertSame(two, record.fourthValue);
        ProtoRecord defaults = ProtoRecord.getDefaultInstance();
        // The merges changed a copy, so the default instance still holds EMPTY in both fields.
        assertNotSame(defaults, record);
        assertSame(ByteChunk.EMPTY, defaults.firstValue);
        assertSame(ByteChunk.EMPTY, defaults.fourthValue);

        ProtoMessageBuilder messageBuilder = ProtoMessage.getDefaultInstance().createBuilder();
        // copyOnWrite swaps the shared default for a fresh instance of the same class, which later
        // edits can change safely.
        messageBuilder.copyOnWrite();
        assertEquals(ProtoMessage.class, messageBuilder.instance.getClass());
        assertNotSame(ProtoMessage.getDefaultInstance(), messageBuilder.instance);
    }

    @Test
    public void parserReadsTheMessageAndClosesItsStream() throws Exception {
        // Protobuf wire format: tag 8 is field 1 as a varint, and 150 is 0x96 0x01, i.e. 22 + 1 ×
        // 128; tag 18 is field 2 as length-delimited, length 2, bytes "hi".
        TrackedStream valid = new TrackedStream(new byte[] {8, (byte) 150, 1, 18, 2, 'h', 'i'});
        ParsedProto proto = new InputStreamParser(valid).parse();
        assertEquals(List.of(150L), proto.fields.get(1));
        assertEquals(List.of(ByteString.copyFromUtf8("hi")), proto.fields.get(2));
        assertTrue(valid.closed);

        // The length byte promises 5 bytes but only 1 follows, so parsing fails, and the stream
        // must still be closed.
        TrackedStream truncated = new TrackedStream(new byte[] {18, 5, 'h'});
        assertThrows(IOException.class, () -> new InputStreamParser(truncated).parse());
        assertTrue(truncated.closed);
    }
}
