// Stand-in for the bundled runtime's holder of a provided set.
package unnamed;

import java.util.Set;

public final class SetWrapper {
    public final Set set;

    public SetWrapper(Set set) {
        this.set = set;
    }
}
