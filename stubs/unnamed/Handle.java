// Stand-in for the media library's allocation (bundled): a buffer of the capacity asked for.
package unnamed;

import java.nio.ByteBuffer;

public final class Handle {
    public final ByteBuffer buffer;

    public Handle(int capacity) {
        this.buffer = ByteBuffer.allocate(capacity);
    }
}
