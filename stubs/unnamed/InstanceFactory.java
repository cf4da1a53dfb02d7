// Stand-in for Dagger's Factory: a provider that builds its object on each get().
package unnamed;

public interface InstanceFactory extends InstanceProvider {
}
