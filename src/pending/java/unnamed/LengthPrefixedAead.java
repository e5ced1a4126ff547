/*
 * Envelope encryption. Each encrypt call creates a new data key from the template, encrypts the
 * message with it, and encrypts the serialized key with the wrapper AEAD under empty associated
 * data. The output is a 4-byte big-endian length of the wrapped key, then the wrapped key, then
 * the ciphertext. decrypt reads this layout back, unwraps the key through the wrapper and decrypts
 * the rest with the caller's associated data.
 */
package unnamed;
import com.google.crypto.tink.Aead;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.concurrent.atomic.AtomicReference;

public final class LengthPrefixedAead implements Aead {
    public static final byte[] EMPTY_AAD = new byte[0];
    public final DataKeyTemplate key;
    public final Aead wrapper;

    public LengthPrefixedAead(DataKeyTemplate key, Aead wrapper) {
        this.key = key;
        this.wrapper = wrapper;
    }

    @Override public final byte[] encrypt(byte[] plaintext, byte[] associatedData)
            throws GeneralSecurityException {
        DataKeyTemplate template = this.key;
        AtomicReference<KeyManagerTable> managers = PrimitiveRegistry.managers;
        com.google.crypto.tink.shaded.protobuf.MessageLite dataKey;
        // a fresh data key is created for every message
        synchronized (PrimitiveRegistry.class) {
            String typeUrl = template.getTypeUrl();
            KeyManagerAdapter manager = PrimitiveRegistry.managers.get().lookup(typeUrl).getManager();
            // Key types that are not allowed to create new keys are rejected before any parsing.
            if (!(Boolean) PrimitiveRegistry.newKeyAllowed.get(template.getTypeUrl())) {
                throw new GeneralSecurityException("newKey-operation not permitted for key type " + template.getTypeUrl());
            }
            ProtoBytes value = template.getValue();
            try {
                KeyTypeHandler.Factory factory = manager.typeHandler.factory();
                // The template value is parsed as the key format, validated, then turned into a
                // key; a parse failure is rethrown as a GeneralSecurityException that names the
                // format class.
                com.google.crypto.tink.shaded.protobuf.MessageLite keyFormat = factory.parseFormat(value);
                factory.validateFormat(keyFormat);
                dataKey = factory.createKey(keyFormat);
            } catch (InvalidProtocolBufferException e) {
                throw new GeneralSecurityException("Failures parsing proto of type ".concat(manager.typeHandler.factory().formatClass.getName()),
                        e);
            }
        }
        byte[] dataKeyBytes = ((com.google.crypto.tink.shaded.protobuf.a) dataKey).toByteArray();
        byte[] wrappedDataKey = this.wrapper.encrypt(dataKeyBytes, EMPTY_AAD);
        Aead aead = (Aead) PrimitiveRegistry.getPrimitive(this.key.getTypeUrl(), dataKeyBytes);
        byte[] ciphertext = aead.encrypt(plaintext, associatedData);
        // Example: a 40-byte wrapped key and 60 bytes of ciphertext give a 104-byte result whose
        // first four bytes hold 40.
        return ByteBuffer.allocate(4 + wrappedDataKey.length + ciphertext.length)
                .putInt(wrappedDataKey.length)
                .put(wrappedDataKey)
                .put(ciphertext)
                .array();
    }

    @Override public final byte[] decrypt(byte[] ciphertext, byte[] associatedData)
            throws GeneralSecurityException {
        try {
            ByteBuffer encryptedKeyData = ByteBuffer.wrap(ciphertext);
            int wrappedDataKeySize = encryptedKeyData.getInt();
            // The length must be positive and fit after the 4-byte prefix; for a 104-byte input,
            // any value from 1 to 100 passes.
            if (wrappedDataKeySize <= 0 || wrappedDataKeySize > ciphertext.length - 4) {
                throw new GeneralSecurityException("invalid ciphertext");
            }
            byte[] wrappedDataKey = new byte[wrappedDataKeySize];
            encryptedKeyData.get(wrappedDataKey, 0, wrappedDataKeySize);
            // Everything after the wrapped key is the real ciphertext, and it may be empty.
            byte[] realCiphertext = new byte[encryptedKeyData.remaining()];
            encryptedKeyData.get(realCiphertext, 0, encryptedKeyData.remaining());
            byte[] dataKey = this.wrapper.decrypt(wrappedDataKey, EMPTY_AAD);
            Aead aead = (Aead) PrimitiveRegistry.getPrimitive(this.key.getTypeUrl(), dataKey);
            return aead.decrypt(realCiphertext, associatedData);
        } catch (IndexOutOfBoundsException | BufferUnderflowException | NegativeArraySizeException e) {
            throw new GeneralSecurityException("invalid ciphertext", e);
        }
    }
}
