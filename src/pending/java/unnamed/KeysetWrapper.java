/*
 * Adapts a PrimitiveSet to the PrimitiveSetFactory.Handle interface. It reports the set's
 * primitive classes as the keys of its primitiveFactories map. For either a requested class or the
 * set's primaryClass, it wraps the set in a new PrimitiveHandle.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Set;

/** Handle that creates {@link PrimitiveHandle}s for the primitive classes of a {@link PrimitiveSet}. */
public final class KeysetWrapper implements PrimitiveSetFactory.Handle {
    public final PrimitiveSet primitiveSet;

    public KeysetWrapper(PrimitiveSet primitiveSet) {
        this.primitiveSet = primitiveSet;
    }

    @Override
    public final Class<?> getPrimitiveClass() {
        return primitiveSet.getClass();
    }

    @Override
    public final Set<Class<?>> getPrimitives() {
        return primitiveSet.primitiveFactories.keySet();
    }

    @Override
    public final PrimitiveHandle getPrimitive(Class outputClass)
            throws GeneralSecurityException {
        // If the PrimitiveHandle constructor rejects the class with IllegalArgumentException, that
        // exception is rethrown as GeneralSecurityException with the original as its cause.
        try {
            return new PrimitiveHandle<>(primitiveSet, outputClass);
        } catch (IllegalArgumentException e) {
            throw new GeneralSecurityException("Primitive type not supported", e);
        }
    }

    @Override
    public final PrimitiveHandle getPrimaryPrimitive() {
        // Uses the set's own primaryClass and does not convert an IllegalArgumentException the way
        // getPrimitive does.
        return new PrimitiveHandle<>(primitiveSet, primitiveSet.primaryClass);
    }
}
