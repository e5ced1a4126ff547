/*
 * Key factory for a Tink KMS AEAD key manager. It builds a new key proto (ftb) from a key format
 * proto (gtb) through the ftb builder, and parses key formats from serialized input with an empty
 * extension registry.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;

public final class KmsAeadKeyFactory extends skb.a {
    @Override
    public final com.google.crypto.tink.shaded.protobuf.MessageLite a(com.google.crypto.tink.shaded.protobuf.MessageLite keyProto)
            throws GeneralSecurityException {
        gtb keyFormat = (gtb) keyProto;
        com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.a builder = ftb.B();
        builder.e();
        ftb.y((ftb) builder.c, keyFormat);
        builder.e();
        ftb.x((ftb) builder.c);
        return (ftb) builder.b();
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.MessageLite c(mg2 input) throws InvalidProtocolBufferException {
        return gtb.y(input, com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite.a());
    }

    @Override
    public final void d(com.google.crypto.tink.shaded.protobuf.MessageLite format) throws GeneralSecurityException {
        // Format validation does nothing beyond the cast, so only a message of the wrong type
        // fails, with ClassCastException.
        gtb keyFormat = (gtb) format;
    }

    public KmsAeadKeyFactory(Class keyFormatClass) {
        super(keyFormatClass);
    }
}
