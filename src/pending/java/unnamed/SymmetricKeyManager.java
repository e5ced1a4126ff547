/*
 * Turns an EnvelopeKey into an AEAD primitive: the KEK URI in its parameters selects a KMS client
 * from KmsClientRegistry, and that client's remote AEAD is joined with the DEK template in a
 * LengthPrefixedAead.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class SymmetricKeyManager extends PrimitiveFactory {
    public SymmetricKeyManager(Class keyClass) {
        super(keyClass);
    }

    @Override
    public final Object getPrimitive(com.google.crypto.tink.shaded.protobuf.MessageLite key) throws GeneralSecurityException {
        EnvelopeKey envelopeKey = (EnvelopeKey) key;
        String keyUri = envelopeKey.getParams().getKekUri();
        RemoteAead remoteAead = KmsClientRegistry.get(keyUri).getAead(keyUri);
        return new LengthPrefixedAead(envelopeKey.getParams().getDekTemplate(), remoteAead);
    }
}
