// Stand-in for the bundled runtime's holder of a provided ValueSource.
package unnamed;

public final class ValueWrapper {
    public final ValueSource source;

    public ValueWrapper(ValueSource source) {
        this.source = source;
    }
}
