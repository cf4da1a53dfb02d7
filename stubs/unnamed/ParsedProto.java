// Stand-in for the generated message InputStreamParser reads (protobuf-lite, bundled): each field
// number's values, read by protobuf-javalite's CodedInputStream.
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.WireFormat;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class ParsedProto {
    // Varints and fixed64 as Long, fixed32 as Integer, length-delimited as ByteString; groups skipped.
    public final Map<Integer, List<Object>> fields = new TreeMap<>();

    /**
     * The registry argument is ignored here, whereas a generated message's parseFrom passes it to
     * the parser; values keep their raw wire form rather than the declared field types.
     */
    public static ParsedProto parseFrom(InputStream stream, ProtoRegistry registry) throws IOException {
        CodedInputStream input = CodedInputStream.newInstance(stream);
        ParsedProto proto = new ParsedProto();
        for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
            Object value;
            switch (WireFormat.getTagWireType(tag)) {
                case WireFormat.WIRETYPE_VARINT:
                    value = input.readInt64();
                    break;
                case WireFormat.WIRETYPE_FIXED64:
                    value = input.readFixed64();
                    break;
                case WireFormat.WIRETYPE_LENGTH_DELIMITED:
                    value = input.readBytes();
                    break;
                case WireFormat.WIRETYPE_FIXED32:
                    value = input.readFixed32();
                    break;
                default:
                    if (!input.skipField(tag)) {
                        throw new InvalidProtocolBufferException("End-group tag outside a group.");
                    }
                    continue;
            }
            proto.fields.computeIfAbsent(WireFormat.getTagFieldNumber(tag), k -> new ArrayList<>()).add(value);
        }
        return proto;
    }
}
