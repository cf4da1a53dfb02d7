/*
 * Collects ints in a sparse boolean array, a repeated value staying one key, and hands it to one
 * IntSet; after build, add and build both fail the state check.
 */
package unnamed;

import android.util.SparseBooleanArray;

public final class IntSetBuilder {
    public boolean built;
    public final SparseBooleanArray values = new SparseBooleanArray();

    public final IntSetBuilder add(int value) {
        Checks.checkState(!this.built);
        this.values.append(value, true);
        return this;
    }

    public final IntSet build() {
        Checks.checkState(!this.built);
        this.built = true;
        return new IntSet(this.values, null);
    }
}
