// Stand-in for the bundled runtime's value source type that ValueWrapper holds.
package unnamed;

public interface ValueSource {
}
