package unnamed;

import android.content.Context;

public final class ContextServiceFactory implements InstanceFactory {
    public final InstanceProvider contextSource;
    public final InstanceProvider schedulerSource;

    @Override
    public final Object get() {
        Scheduler scheduler = Schedulers.DEFAULT;
        NullChecks.checkNotNull(scheduler);
        Context context = ((ContextProvider) this.contextSource).getContext();
        return new ContextService(scheduler, context);
    }

    public ContextServiceFactory(InstanceProvider schedulerSource, InstanceProvider contextSource) {
        this.schedulerSource = schedulerSource;
        this.contextSource = contextSource;
    }
}
