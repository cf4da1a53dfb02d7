// Stand-in for Tink's key bytes (bundled runtime): an immutable copy, equal by value.
package unnamed;

import java.util.Arrays;

public final class KeyBytes {
    private final byte[] bytes;

    public KeyBytes(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof KeyBytes && Arrays.equals(this.bytes, ((KeyBytes) obj).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.bytes);
    }
}
