/*
 * Key factory for an envelope key type. It parses a key format from input, rejects a format that
 * lacks a KEK URI or a DEK template, and builds a key from a format by setting that format and a
 * version on a new EnvelopeKey.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.MessageLite;

import java.security.GeneralSecurityException;

public final class KmsEnvelopeAeadKeyFactory extends skb.a {
    @Override
    public final x a(x keyFormatProto) throws GeneralSecurityException {
        EnvelopeKeyFormat keyFormat = (EnvelopeKeyFormat) keyFormatProto;
        n.a builder = EnvelopeKey.newBuilder();
        builder.e();
        // The key holds the whole format; no key material is generated in this method.
        EnvelopeKey.setFormat((EnvelopeKey) builder.c, keyFormat);
        builder.e();
        EnvelopeKey.initVersion((EnvelopeKey) builder.c);
        return (EnvelopeKey) builder.b();
    }

    @Override
    public final x c(mg2 input) throws InvalidProtocolBufferException {
        return EnvelopeKeyFormat.parse(input, i.a());
    }

    @Override
    public final void d(x keyFormatProto) throws GeneralSecurityException {
        EnvelopeKeyFormat keyFormat = (EnvelopeKeyFormat) keyFormatProto;
        // An empty KEK URI and a missing DEK template are both rejected; the URI is not checked in
        // any other way.
        if (keyFormat.getKekUri().isEmpty() || !keyFormat.hasDekTemplate()) {
            ErrorThrower2.throwSecurityError("invalid key format: missing KEK URI or DEK template");
        }
    }

    public KmsEnvelopeAeadKeyFactory(Class cls) {
        super(cls);
    }
}
