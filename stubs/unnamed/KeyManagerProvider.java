// Stand-in for Tink's key manager interface (bundled runtime).
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Set;

public interface KeyManagerProvider {
    Set getSupportedPrimitives();

    Class getFipsClass();

    Primitive getPrimitive();

    Primitive getPrimitiveFor(Class primitiveClass) throws GeneralSecurityException;

    Class getPrimitiveClass();
}
