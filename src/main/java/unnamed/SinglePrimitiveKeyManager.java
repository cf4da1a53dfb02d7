/*
 * Presents one Primitive as a KeyManagerProvider: the supported set and primitive class both come
 * from its Java class, no FIPS class is given, and every successful lookup returns that same
 * primitive.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.Set;

public final class SinglePrimitiveKeyManager implements KeyManagerProvider {
    public final Primitive primitive;

    @Override
    public final Set getSupportedPrimitives() {
        return Collections.singleton(this.primitive.getJavaClass());
    }

    @Override
    public final Class getFipsClass() {
        return null;
    }

    @Override
    public final Primitive getPrimitive() {
        return this.primitive;
    }

    @Override
    public final Primitive getPrimitiveFor(Class primitiveClass) throws GeneralSecurityException {
        // Any other class, including null, ends in InternalError rather than
        // GeneralSecurityException, so callers check getSupportedPrimitives before asking.
        if (!this.primitive.getJavaClass().equals(primitiveClass)) {
            throw new InternalError("This should never be called, as we always first check supportedPrimitives.");
        }
        return this.primitive;
    }

    @Override
    public final Class getPrimitiveClass() {
        return this.primitive.getJavaClass();
    }

    public SinglePrimitiveKeyManager(Primitive primitive) {
        this.primitive = primitive;
    }
}
