/*
 * Holds a SHA-256 MessageDigest, the digest's output length and a flag recording whether the
 * digest can be cloned. The instance describes itself as "Hashing.sha256()".
 */
package unnamed;

import java.io.Serializable;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA-256 hash function backed by a {@link MessageDigest}.
 */
public final class Sha256Hasher extends AbstractEncoder implements Serializable {
    public final MessageDigest digest;
    public final int digestLength;
    public final String toString;
    public final boolean supportsClone;

    public Sha256Hasher() {
        super(0);
        try {
            this.digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            // throw null stops the constructor if fail returns, so the final digest field is never
            // left unassigned.
            AssertionErrorHandler.fail(e);
            throw null;
        }
        // This is 32 for SHA-256.
        this.digestLength = this.digest.getDigestLength();
        this.toString = "Hashing.sha256()";
        boolean clone = false;
        // Probe whether the digest can be cloned
        try {
            // The clone is discarded; only whether the call succeeded is kept.
            this.digest.clone();
            clone = true;
        } catch (CloneNotSupportedException e) {
        }
        this.supportsClone = clone;
    }

    @Override
    public final String toString() {
        return this.toString;
    }
}
