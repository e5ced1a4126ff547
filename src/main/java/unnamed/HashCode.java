package unnamed;

/**
 * Equality requires an equal bitLength() and bytesEqual() to hold. toString prints the bytes from
 * toBytes() as lowercase hex.
 */
public abstract class HashCode {
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (other instanceof HashCode) {
            HashCode hash = (HashCode) other;
            // bitLength() is compared first, so bytesEqual() only sees one of equal bitLength().
            if (bitLength() == hash.bitLength() && bytesEqual(hash)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // From 32 upward, the subclass's asInt() gives the hash.
        if (bitLength() >= 32) {
            return asInt();
        }
        // Shorter values are packed little-endian from their bytes.
        byte[] bytes = toBytes();
        // An empty array throws here. Example: bytes {0x01, 0x02} give 0x0201, which is 513.
        int value = bytes[0] & 0xff;
        for (int index = 1; index < bytes.length; index++) {
            // From the fifth byte on, the shift reaches 32 or more, and Java masks it to shift %
            // 32. Byte 4 therefore shifts by 0 and overlaps byte 0.
            value |= (bytes[index] & 0xff) << index * 8;
        }
        return value;
    }

    @Override // java.lang.Object
    public final String toString() {
        byte[] bytes = toBytes();
        int length = bytes.length;
        StringBuilder builder = new StringBuilder(length + length);
        for (int i = 0; i < length; i++) {
            byte current = bytes[i];
            char[] digits = HashCode.HEX_DIGITS;
            // Each byte becomes two digits, high nibble first. The & 0xf drops sign bits, so byte
            // 0xA7 (-89) prints as "a7".
            builder.append(digits[current >> 4 & 0xf]);
            builder.append(digits[current & 0xf]);
        }
        return builder.toString();
    }

    public abstract int asInt();

    public abstract int bitLength();

    public abstract boolean bytesEqual(HashCode other);

    public abstract byte[] toBytes();
}
