/*
 * Describes the envelope AEAD key type to the key-manager base: its type URL, a factory that
 * checks formats and builds keys, the remote material type, parsing of serialized keys and a
 * version check on each key. Keys built by the factory hold only a format and a version.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.MessageLite;

import java.security.GeneralSecurityException;

/**
 * Key manager for Tink's KMS envelope AEAD key type. Keys are of REMOTE material type.
 */
public final class ptb extends skb {
    @Override
    public final String b() {
        return "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey";
    }

    @Override
    public final skb.a<EnvelopeKeyFormat, EnvelopeKey> c() {
        // A new factory is returned on each call, bound to the format class.
        return new KmsEnvelopeAeadKeyFactory(EnvelopeKeyFormat.class);
    }

    @Override
    public final KeyDescriptor.MaterialType d() {
        // The key holds no secret bytes, only a format naming the KEK URI and a DEK template.
        return KeyDescriptor.MaterialType.REMOTE;
    }

    @Override
    public final x e(mg2 input) throws InvalidProtocolBufferException {
        // Malformed input throws InvalidProtocolBufferException instead of returning a key.
        return EnvelopeKey.parse(input, i.a());
    }

    /**
     * Rejects keys whose version fails KeyChecks.validateVersion.
     */
    @Override
    public final void f(x key) throws GeneralSecurityException {
        KeyChecks.validateVersion(((EnvelopeKey) key).getVersion());
    }

    public ptb(Class cls, PrimitiveCreator[] creators) {
        super(cls, creators);
    }
}
