// Stand-in for Tink's config builder (bundled runtime): build() gives an unmodifiable copy of its entries.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class KeyConfigBuilder {
    public final Map<String, Object> entries = new LinkedHashMap<>();

    public Map<String, Object> build() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(this.entries));
    }
}
