/*
 * Wraps a cipher as an Aead that stores a fresh random 24-byte nonce in front of each ciphertext.
 * Encryption writes nonce then sealed output into one buffer, and decryption splits that same
 * layout back apart.
 */
package unnamed;
import com.google.crypto.tink.Aead;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class NoncePrefixedAead implements Aead {
    public final AesGcmCipher cipher;

    public NoncePrefixedAead(byte[] key) throws GeneralSecurityException {
        this.cipher = new AesGcmCipher(key);
    }

    @Override
    public byte[] decrypt(byte[] ciphertextWithNonce, byte[] associatedData) throws GeneralSecurityException {
        // The 40-byte minimum is the 24-byte nonce plus the 16 extra bytes encrypt always reserves
        // beyond the plaintext; anything shorter is rejected.
        if(ciphertextWithNonce.length >= 40) {
            byte[] nonce = Arrays.copyOf(ciphertextWithNonce, 24);
            // Wraps the bytes after the nonce without copying, so open reads directly from the
            // caller's array.
            ByteBuffer ciphertext = ByteBuffer.wrap(ciphertextWithNonce, 24, ciphertextWithNonce.length - 24);
            return this.cipher.open(ciphertext, nonce, associatedData);
        }
        ErrorThrower2.throwSecurityError("ciphertext too short");
        return null;
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        // Output size is plaintext length plus 40: a 10-byte plaintext gives a 50-byte result, 24
        // of them the nonce.
        ByteBuffer ciphertextWithNonce = ByteBuffer.allocate(plaintext.length + 40);
        byte[] nonce = RandomBytes.randomBytes(24);
        ciphertextWithNonce.put(nonce);
        this.cipher.seal(ciphertextWithNonce, nonce, plaintext, associatedData);
        // Returns the whole backing array, so seal is expected to fill every byte after the nonce.
        return ciphertextWithNonce.array();
    }
}
