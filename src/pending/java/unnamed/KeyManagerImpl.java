/*
 * Builds a RawKeyPrimitive from the bytes of a KeyProto's key value; any other message type fails
 * the cast.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KeyManagerImpl extends KeyPrimitiveFactory {
    @Override
    public final Object createPrimitive(com.google.crypto.tink.shaded.protobuf.MessageLite xVar) throws GeneralSecurityException {
        return new RawKeyPrimitive(((KeyProto) xVar).getKeyValue().toByteArray());
    }

    public KeyManagerImpl(Class cls) {
        super(cls);
    }
}
