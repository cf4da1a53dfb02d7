// Stand-in for protobuf-lite's ByteString as the bundled code names it; wraps protobuf-javalite's ByteString.
package unnamed;

import com.google.protobuf.ByteString;

public final class ByteChunk {
    public static final ByteChunk EMPTY = new ByteChunk(ByteString.EMPTY);
    public final ByteString bytes;

    private ByteChunk(ByteString bytes) {
        this.bytes = bytes;
    }

    public static ByteChunk copyFrom(byte[] bytes) {
        return new ByteChunk(ByteString.copyFrom(bytes));
    }
}
