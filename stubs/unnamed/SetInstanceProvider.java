// Stand-in for Dagger's SetFactory: gathers its providers' current values into a new set on each get().
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class SetInstanceProvider implements InstanceProvider {
    public final List<InstanceProvider> providers;

    public SetInstanceProvider(InstanceProvider... providers) {
        this.providers = Arrays.asList(providers);
    }

    @Override
    public Set get() {
        Set<Object> set = new LinkedHashSet<>();
        for (InstanceProvider provider : this.providers) {
            set.add(NullChecks.checkNotNull(provider.get()));
        }
        return Collections.unmodifiableSet(set);
    }
}
