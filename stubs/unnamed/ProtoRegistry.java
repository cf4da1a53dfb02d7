// Stand-in for protobuf-lite's ExtensionRegistryLite as the bundled code names it; no extensions are registered.
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

public final class ProtoRegistry {
    private static final ProtoRegistry DEFAULT = new ProtoRegistry(ExtensionRegistryLite.getEmptyRegistry());
    public final ExtensionRegistryLite extensions;

    private ProtoRegistry(ExtensionRegistryLite extensions) {
        this.extensions = extensions;
    }

    public static ProtoRegistry getDefault() {
        return DEFAULT;
    }
}
