/*
 * Transforms a byte array under an int argument, and failures surface as GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface SymmetricCipher {
    byte[] process(int i, byte[] bArr) throws GeneralSecurityException;
}
