package unnamed;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.SetFactory;

import java.util.Set;

/**
 * Each get() call wraps the provider's current set in a new SetWrapper; the provider must be a
 * SetFactory or the cast throws.
 */
public final class SetSupplier implements Factory {
    public final Provider provider;

    public SetSupplier(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Set set = ((SetFactory) this.provider).get();
        return new SetWrapper(set);
    }
}
