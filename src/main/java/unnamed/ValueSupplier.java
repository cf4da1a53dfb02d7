/*
 * Each get() asks the provider for a ValueSource and wraps it in a new ValueWrapper; any other
 * type fails the cast.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ValueSupplier implements Factory {
    public final Provider provider;

    public ValueSupplier(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        ValueSource source = (ValueSource) this.provider.get();
        return new ValueWrapper(source);
    }
}
