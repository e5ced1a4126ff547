/*
 * KeyedPrimitive for a given class whose primitive creation is delegated entirely to a supplied
 * factory.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class PrimitiveWrapper extends KeyedPrimitive<AbstractDecoder, Object> {
    public final KeyedPrimitive.PrimitiveFactory factory;

    public PrimitiveWrapper(Class clazz, KeyedPrimitive.PrimitiveFactory factory) {
        super(clazz);
        this.factory = factory;
    }

    @Override
    public final Object createPrimitive(AbstractDecoder key) throws GeneralSecurityException {
        // Any GeneralSecurityException from the factory propagates unchanged.
        return factory.create(key);
    }
}
