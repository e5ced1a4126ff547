/*
 * Pairs a nested DigestKey with an int. The digest is fed the key first and the int second, and
 * equality and hashing use the same two fields, so equal objects always feed equal bytes.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class IntKeyedDigest implements DigestKey {

    public final int intValue;

    public final DigestKey key;

    public IntKeyedDigest(int intValue, DigestKey key) {
        this.intValue = intValue;
        this.key = key;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        this.key.updateDigest(messageDigest);
        // ByteBuffer is big-endian by default, so 258 adds 00 00 01 02. Doing this step before the
        // key update would change every digest.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.intValue).array());
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IntKeyedDigest)) {
            return false;
        }
        IntKeyedDigest intKeyedDigest = (IntKeyedDigest) obj;
        if (this.intValue != intKeyedDigest.intValue) {
            return false;
        }
        return this.key.equals(intKeyedDigest.key);
    }

    @Override
    public final int hashCode() {
        return HashUtil.combine(this.intValue, this.key);
    }
}
