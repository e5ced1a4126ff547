/*
 * Tink key manager for keys with the KmsAeadKey type URL, marked as REMOTE key material. It
 * supplies KmsAeadKeyFactory for new keys, parses ftb key protos from input, and checks a key by
 * passing the value of ftb.A() to s9o.c.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;

public final class KmsAeadKeyManager extends skb {
    @Override
    public final String b() {
        return "type.googleapis.com/google.crypto.tink.KmsAeadKey";
    }

    @Override
    public final skb.a<gtb, ftb> c() {
        return new KmsAeadKeyFactory(gtb.class);
    }

    @Override
    public final tjb.b d() {
        // REMOTE is Tink's material type for keys held outside the process, such as in a KMS.
        return tjb.b.REMOTE;
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.MessageLite e(mg2 input) throws InvalidProtocolBufferException {
        return ftb.C(input, com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite.a());
    }

    @Override
    public final void f(com.google.crypto.tink.shaded.protobuf.MessageLite key) throws GeneralSecurityException {
        s9o.c(((ftb) key).A());
    }

    public KmsAeadKeyManager(Class primitiveClass, vvh[] primitives) {
        super(primitiveClass, primitives);
    }
}
