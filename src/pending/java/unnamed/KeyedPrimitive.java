/*
 * Abstract base that pairs a key class with a primitive class and declares a factory method that
 * builds the primitive from a key. The one-argument constructor records the given key class and
 * always sets primitiveClass to TargetPrimitive.class. The no-argument constructor throws
 * NullPointerException, so subclasses must call the other one.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class KeyedPrimitive<KeyT extends AbstractDecoder, PrimitiveT> {
    public final Class<KeyT> keyClass;
    public final Class<PrimitiveT> primitiveClass;

    public interface PrimitiveFactory<KeyT extends AbstractDecoder, PrimitiveT> {
        PrimitiveT create(KeyT keyt) throws GeneralSecurityException;
    }

    public abstract PrimitiveT createPrimitive(KeyT keyt) throws GeneralSecurityException;

    public KeyedPrimitive(Class cls) {
        this.keyClass = cls;
        this.primitiveClass = (Class<PrimitiveT>) TargetPrimitive.class;
    }

    public KeyedPrimitive() {
        throw null;
    }
}
