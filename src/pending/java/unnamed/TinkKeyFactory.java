/*
 * Primitive factory that builds a NoncePrefixedAead from a NoncePrefixedAeadKey message, passing
 * it what k() returns for the key's value.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class TinkKeyFactory extends PrimitiveFactory {
    public TinkKeyFactory(Class clazz) {
        super(clazz);
    }

    @Override
    public final Object getPrimitive(com.google.crypto.tink.shaded.protobuf.MessageLite msg) throws GeneralSecurityException {
        // Any other message type fails here with ClassCastException.
        NoncePrefixedAeadKey key = (NoncePrefixedAeadKey) msg;
        return new NoncePrefixedAead(key.getKeyValue().k());
    }
}
