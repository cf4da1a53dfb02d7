package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OneShotFlag {
    public final AtomicBoolean flag = new AtomicBoolean(false);

    // The argument is ignored; the flag can only ever be switched on.
    public final void markDone(boolean value) {
        this.flag.set(true);
    }

    public final boolean isSet() {
        return this.flag.get();
    }
}
