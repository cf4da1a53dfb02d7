// Stand-in for the media library's FlagSet (bundled): the set of ints its builder added.
package unnamed;

import android.util.SparseBooleanArray;

public final class IntSet {
    public final SparseBooleanArray values;

    // The second argument is the library's marker (always null); it is not used.
    public IntSet(SparseBooleanArray values, Object unused) {
        this.values = values;
    }
}
