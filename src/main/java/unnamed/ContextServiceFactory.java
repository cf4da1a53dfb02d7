/*
 * Dagger factory that builds a new ContextService on each get() from Schedulers.DEFAULT and the
 * Context from contextSource.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ContextServiceFactory implements Factory {
    public final Provider contextSource;
    public final Provider schedulerSource;

    @Override
    public final Object get() {
        Scheduler scheduler = Schedulers.DEFAULT;
        Preconditions.checkNotNull(scheduler);
        // contextSource must also implement ContextProvider, or this cast throws
        // ClassCastException.
        Context context = ((ContextProvider) this.contextSource).getContext();
        return new ContextService(scheduler, context);
    }

    public ContextServiceFactory(Provider schedulerSource, Provider contextSource) {
        this.schedulerSource = schedulerSource;
        this.contextSource = contextSource;
    }
}
