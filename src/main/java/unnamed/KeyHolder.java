/*
 * Wraps a KeyBytes value so that equality and hashing depend on that key alone. The static block
 * builds a KeyConfigBuilder and reads KeyRegistry.INSTANCE once, when the class is initialized.
 */
package unnamed;

public final class KeyHolder {
    public final KeyBytes key;

    static {
        // Forces initialization of the key builder and registry.
        new KeyConfigBuilder().build();
        KeyRegistry registry = KeyRegistry.INSTANCE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyHolder)) {
            return false;
        }
        KeyHolder keyHolder = (KeyHolder) obj;
        return this.key.equals(keyHolder.key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    /**
     * Only the key is stored; the second argument is not kept.
     */
    public KeyHolder(KeyBytes key, KeyHolderSupport support) {
        this.key = key;
    }

    public static KeyBytes getKey(KeyHolder keyHolder) {
        return keyHolder.key;
    }
}
