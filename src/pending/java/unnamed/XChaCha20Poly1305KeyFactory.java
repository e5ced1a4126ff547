/*
 * Key factory for XChaCha20-Poly1305. It offers two named key formats, one with the TINK output
 * prefix and one RAW. It parses a format message from bytes and creates a key by filling a fresh
 * key proto with a reset version and 32 random bytes. XChaCha20Poly1305KeyManager returns this
 * factory and checks the same 32-byte length on each key.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.util.Collections;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

public final class XChaCha20Poly1305KeyFactory extends PrimitiveSet.KeyFactory {

    public XChaCha20Poly1305KeyFactory(Class cls) {
        super(cls);
    }

    @Override // unnamed.PrimitiveSet.KeyFactory
    public final com.google.crypto.tink.shaded.protobuf.MessageLite createKey(com.google.crypto.tink.shaded.protobuf.MessageLite xVar) throws GeneralSecurityException {
        VersionMessage versionMessage = (VersionMessage) xVar;
        com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.a builder = XChaCha20Poly1305KeyProto.newBuilder();
        builder.e();
        XChaCha20Poly1305KeyProto.resetVersion((XChaCha20Poly1305KeyProto) builder.c);
        // The key size is fixed at 32 bytes whatever the format message holds.
        byte[] keyBytes = RandomBytes.generate(32);
        // Copies the whole random array, from offset 0 to its length, into the key's byte-string
        // field.
        CodedInputStream.Literal keyValue = CodedInputStream.copyFrom(0, keyBytes.length, keyBytes);
        builder.e();
        XChaCha20Poly1305KeyProto.setKeyValue((XChaCha20Poly1305KeyProto) builder.c, keyValue);
        return (XChaCha20Poly1305KeyProto) builder.b();
    }

    @Override // unnamed.PrimitiveSet.KeyFactory
    public final Map<String, PrimitiveSet.KeyFactory.KeyFormat<VersionMessage>> getKeyFormats() throws GeneralSecurityException {
        HashMap hashMap2 = new HashMap();
        // Both formats use the default VersionMessage instance and differ only in output prefix,
        // TINK versus RAW.
        hashMap2.put("XCHACHA20_POLY1305", new PrimitiveSet.KeyFactory.KeyFormat<>(VersionMessage.getDefaultInstance(), ((KeyTemplateProto.OutputPrefixType) null).TINK));
        hashMap2.put("XCHACHA20_POLY1305_RAW", new PrimitiveSet.KeyFactory.KeyFormat<>(VersionMessage.getDefaultInstance(), ((KeyTemplateProto.OutputPrefixType) null).RAW));
        // The map is wrapped read-only, so callers cannot add or replace formats.
        return Collections.unmodifiableMap(hashMap2);
    }

    @Override // unnamed.PrimitiveSet.KeyFactory
    public final com.google.crypto.tink.shaded.protobuf.MessageLite parseKeyFormat(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return VersionMessage.parseFrom(codedInputStream, com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite.a());
    }

    @Override // unnamed.PrimitiveSet.KeyFactory
    public final void validateKeyFormat(com.google.crypto.tink.shaded.protobuf.MessageLite xVar) throws GeneralSecurityException {
        // Accepts any VersionMessage; a message of another type fails with ClassCastException.
        VersionMessage versionMessage = (VersionMessage) xVar;
    }
}
