/*
 * Declares paired byte-array encrypt and decrypt operations, each able to throw
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface ByteCipher {
    public byte[] decrypt(byte[] ciphertext) throws GeneralSecurityException;

    public byte[] encrypt(byte[] plaintext) throws GeneralSecurityException;
}
