/*
 * Hash value backed directly by a byte array, which it keeps without copying and returns as is
 * from toBytes.
 */
package unnamed;

import java.io.Serializable;

public final class ByteArrayHashCode extends Hash implements Serializable {
    public final byte[] bytes;

    public ByteArrayHashCode(byte[] bArr) {
        // Null input fails here with a NullPointerException.
        bArr.getClass();
        this.bytes = bArr;
    }

    @Override
    public final int asInt() {
        byte[] bArr = this.bytes;
        if (bArr.length >= 4) {
            // Little-endian: bytes {1, 2, 3, 4} give 0x04030201. With fewer than 4 bytes,
            // Errors.fail runs and 0 follows.
            return (bArr[0] & 255) | ((bArr[1] & 255) << 8) | ((bArr[2] & 255) << 16) | ((bArr[3] & 255) << 24);
        }
        Errors.fail(LenientFormatter.lenientFormat("HashCode#asInt() requires >= 4 bytes (it only has %s bytes).", bArr.length));
        return 0;
    }

    @Override
    public final int bitLength() {
        return this.bytes.length * 8;
    }

    @Override
    public final boolean bytesEqual(Hash hash) {
        // Equal only when the lengths match and every byte matches; all bytes are compared without
        // stopping early.
        if (this.bytes.length == hash.toBytes().length) {
            boolean z = true;
            for (int i = 0; i < this.bytes.length; i++) {
                z &= this.bytes[i] == hash.toBytes()[i];
            }
            return z;
        }
        return false;
    }

    @Override
    public final byte[] toBytes() {
        return this.bytes;
    }
}
