// Stand-in for the marker type that KeyHolder's constructor takes (Tink, bundled runtime).
package unnamed;

public final class KeyHolderSupport {
    private KeyHolderSupport() {
    }
}
