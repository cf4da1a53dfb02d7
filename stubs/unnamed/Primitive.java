// Stand-in for Tink's primitive wrapper (bundled runtime): a primitive and the class it serves.
package unnamed;

public class Primitive {
    public final Class javaClass;

    public Primitive(Class javaClass) {
        this.javaClass = javaClass;
    }

    public final Class getJavaClass() {
        return this.javaClass;
    }
}
