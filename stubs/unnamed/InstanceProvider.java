// Stand-in for Dagger's Provider (bundled runtime; no served package has this form).
package unnamed;

public interface InstanceProvider {
    Object get();
}
