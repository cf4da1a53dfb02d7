package unnamed;

import java.util.Set;

/**
 * Each get() call wraps the provider's current set in a new SetWrapper; the provider must be a
 * SetInstanceProvider or the cast throws.
 */
public final class SetSupplier implements InstanceFactory {
    public final InstanceProvider provider;

    public SetSupplier(InstanceProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Set set = ((SetInstanceProvider) this.provider).get();
        return new SetWrapper(set);
    }
}
