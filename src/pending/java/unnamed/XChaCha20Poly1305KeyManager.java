/*
 * Handles XChaCha20-Poly1305 as a symmetric key type under its type URL. It supplies the key
 * factory and parses stored keys from bytes. It checks each key's version and that its key
 * material is exactly 32 bytes.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;

public final class XChaCha20Poly1305KeyManager extends PrimitiveSet {

    public XChaCha20Poly1305KeyManager(Class cls, PrimitiveFactory[] primitiveFactories) {
        super(cls, primitiveFactories);
    }

    @Override // unnamed.PrimitiveSet
    public final String keyType() {
        // Type URL identifying the keys this manager handles.
        return "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key";
    }

    @Override // unnamed.PrimitiveSet
    public final PrimitiveSet.KeyFactory<VersionMessage, XChaCha20Poly1305KeyProto> keyFactory() {
        return new XChaCha20Poly1305KeyFactory(VersionMessage.class);
    }

    @Override // unnamed.PrimitiveSet
    public final KeyDataProto.KeyMaterialType keyMaterialType() {
        return KeyDataProto.KeyMaterialType.SYMMETRIC;
    }

    @Override // unnamed.PrimitiveSet
    public final com.google.crypto.tink.shaded.protobuf.MessageLite parseKey(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return XChaCha20Poly1305KeyProto.parseFrom(codedInputStream, com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite.a());
    }

    @Override // unnamed.PrimitiveSet
    public final void validateKey(com.google.crypto.tink.shaded.protobuf.MessageLite xVar) throws GeneralSecurityException {
        XChaCha20Poly1305KeyProto keyProto = (XChaCha20Poly1305KeyProto) xVar;
        // The version is checked first, so a bad version fails before the length check.
        KeyValidators.validateVersion(keyProto.getVersion());
        // Only 32-byte keys pass; a 16-byte key, for example, reaches the throwing call.
        if (keyProto.getKeyValue().size() == 32) {
            return;
        }
        ErrorThrower2.throwSecurityError("invalid XChaCha20Poly1305Key: incorrect key length");
    }
}
