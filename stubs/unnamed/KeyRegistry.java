// Stand-in for Tink's key registry singleton (bundled runtime).
package unnamed;

public final class KeyRegistry {
    public static final KeyRegistry INSTANCE = new KeyRegistry();

    private KeyRegistry() {
    }
}
