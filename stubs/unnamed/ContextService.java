// Stand-in for the bundled runtime's service built from a scheduler and a context.
package unnamed;

import android.content.Context;

public final class ContextService {
    public final Scheduler scheduler;
    public final Context context;

    public ContextService(Scheduler scheduler, Context context) {
        this.scheduler = scheduler;
        this.context = context;
    }
}
