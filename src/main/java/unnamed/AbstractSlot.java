/*
 * Holds a slot's index, owning pool and capacity, and at construction takes a handle of that
 * capacity from the pool; subclasses define kind and matching.
 */
package unnamed;

public abstract class AbstractSlot {
    public final int index;
    public final SlotPool pool;
    public final int capacity;
    public final Handle handle;

    public abstract boolean matches(AbstractSlot other);

    public abstract int getKind();

    public AbstractSlot(int index, SlotPool pool, int capacity) {
        this.index = index;
        this.pool = pool;
        this.capacity = capacity;
        this.handle = pool.acquire(capacity);
    }
}
