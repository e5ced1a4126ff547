/*
 * Builds a CipherPrimitive from a Tink key proto, using the key bytes and the IV size from the
 * key's params.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class CipherPrimitiveFactory extends PrimitiveFactoryBase {

    @Override
    public final Object createPrimitive(com.google.crypto.tink.shaded.protobuf.x protoKey)
            throws GeneralSecurityException {
        // A proto of another type fails with ClassCastException.
        CipherKey key = (CipherKey) protoKey;
        return new CipherPrimitive(key.getKeyValue().toByteArray(), key.getParams().getIvSize());
    }

    public CipherPrimitiveFactory(Class primitiveClass) {
        super(primitiveClass);
    }
}
