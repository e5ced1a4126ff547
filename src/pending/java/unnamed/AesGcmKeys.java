/*
 * Builds, once at class load, the key manager, parameter registry, serializer and template for the
 * AES-GCM key type.
 */
package unnamed;

public final class AesGcmKeys {
    public static final KeyManagerImpl aesGcmKeyManager;
    public static final KeyedRegistry aesGcmParamsManager;
    public static final KeySerializerImpl aesGcmKeySerializer;
    public static final KeyTemplateImpl aesGcmKeyTemplate;

    static {
        // Created first because both the template and the serializer are keyed by this same type
        // URL.
        TypeUrlBytes typeUrl = TypeUrls.fromTypeUrl("type.googleapis.com/google.crypto.tink.AesGcmKey");
        aesGcmKeyManager = new KeyManagerImpl(AesGcmKey.class);
        aesGcmKeyTemplate = new KeyTemplateImpl(typeUrl);
        aesGcmParamsManager = new KeyedRegistry(AesGcmParams.class);
        AesGcmKeyMapper keyMapper = new AesGcmKeyMapper();
        aesGcmKeySerializer = new KeySerializerImpl(typeUrl, keyMapper);
    }
}
