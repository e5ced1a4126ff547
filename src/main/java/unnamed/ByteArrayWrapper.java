/*
 * Holds its own copy of a byte array and compares, hashes and prints it by content, so wrappers of
 * equal bytes are equal map keys.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayWrapper {

    public final byte[] bytes;

    /**
     * Copies the first i bytes; arraycopy throws if i is negative or exceeds bArr's length.
     */
    public ByteArrayWrapper(byte[] bArr, int i) {
        this.bytes = new byte[i];
        System.arraycopy(bArr, 0, this.bytes, 0, i);
    }

    public static ByteArrayWrapper wrap(byte[] bArr) {
        if (bArr != null) {
            return new ByteArrayWrapper(bArr, bArr.length);
        }
        // Null input goes to NullErrors.failNull instead of being wrapped.
        NullErrors.failNull("data must be non-null");
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ByteArrayWrapper)) {
            return false;
        }
        return Arrays.equals(((ByteArrayWrapper) obj).bytes, this.bytes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    @Override
    public final String toString() {
        return "Bytes(" + com.google.crypto.tink.subtle.Hex.encode(this.bytes) + ")";
    }
}
