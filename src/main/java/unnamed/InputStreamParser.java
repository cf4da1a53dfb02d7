/*
 * Wraps an input stream, or a byte array through fromBytes, and parses it into a ParsedProto using
 * the default ProtoRegistry.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class InputStreamParser {
    public final InputStream stream;

    public static InputStreamParser fromBytes(byte[] input) {
        return new InputStreamParser(new ByteArrayInputStream(input));
    }

    public final ParsedProto parse() throws IOException {
        try {
            return ParsedProto.parseFrom(this.stream, ProtoRegistry.getDefault());
        } finally {
            this.stream.close();
        }
    }

    public InputStreamParser(InputStream stream) {
        this.stream = stream;
    }
}
