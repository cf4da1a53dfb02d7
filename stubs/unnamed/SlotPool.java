// Stand-in for the media library's buffer allocator (bundled): hands out handles and keeps them.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SlotPool {
    public final List<Handle> handles = new ArrayList<>();

    public Handle acquire(int capacity) {
        Handle handle = new Handle(capacity);
        this.handles.add(handle);
        return handle;
    }
}
