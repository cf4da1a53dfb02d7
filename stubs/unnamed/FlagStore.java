// Stand-in for the ad SDK's internal flag store: a flag's set value, else its default.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class FlagStore {
    private static final FlagStore INSTANCE = new FlagStore();

    public final Map<AdFlag, Object> values = new HashMap<>();

    public static FlagStore getInstance() {
        return INSTANCE;
    }

    public Object getValue(AdFlag flag) {
        return values.containsKey(flag) ? values.get(flag) : flag.defaultValue;
    }
}
