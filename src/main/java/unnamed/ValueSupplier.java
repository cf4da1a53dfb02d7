package unnamed;

/**
 * Each call creates a new ValueWrapper around the provider's value, which must be a ValueSource.
 */
public final class ValueSupplier implements InstanceFactory {
    public final InstanceProvider provider;

    public ValueSupplier(InstanceProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        ValueSource source = (ValueSource) this.provider.get();
        return new ValueWrapper(source);
    }
}
