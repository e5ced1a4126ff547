/*
 * Holds small byte helpers: hex text for a byte or an int, looked up in the shared HexDigits
 * table, a comparison of two array ranges, and a check that an offset and count fit inside a size.
 */
package unnamed;

public final class ByteUtils {
    public static final okio.Buffer.UnsafeCursor EMPTY_BUFFER = new okio.Buffer.UnsafeCursor();
    public static final int sentinel = -1234567890;

    public static final String byteToHex(byte b) {
        char[] digits = HexDigits.DIGITS;
        // b >> 4 sign-extends a negative byte, but & 15 keeps only the high nibble, so (byte) -1
        // gives two characters, both DIGITS[15].
        return new String(new char[]{digits[b >> 4 & 15], digits[b & 15]});
    }

    public static final String intToHex(int i) {
        // Zero returns early because the loop below would otherwise skip all eight characters and
        // leave an empty string.
        if (i == 0) {
            return "0";
        }
        char[] digits = HexDigits.DIGITS;
        char[] result = new char[8];
        result[0] = digits[i >> 28 & 15];
        result[1] = digits[i >> 24 & 15];
        result[2] = digits[i >> 20 & 15];
        result[3] = digits[i >> 16 & 15];
        result[4] = digits[i >> 12 & 15];
        result[5] = digits[i >> 8 & 15];
        result[6] = digits[i >> 4 & 15];
        result[7] = digits[i & 15];
        // skip leading zeros
        int start = 0;
        // Leading characters equal to '0' are dropped, so for 0x1A the six leading DIGITS[0]
        // entries are cut and only the last two characters are kept.
        for (; start < 8 && result[start] == '0'; start++) {}
        return StringUtils.newStringFromChars(result, start, 8);
    }

    public static final boolean rangeEquals(byte[] segmentA, int segmentAStartIndex, byte[] segmentB, int segmentBStartIndex, int byteCount) {
        // No bounds checks are made, so an index outside either array throws; a byteCount of zero
        // or less returns true.
        for (int i = 0; i < byteCount; i++) {
            if (segmentA[i + segmentAStartIndex] != segmentB[i + segmentBStartIndex]) {
                return false;
            }
        }
        return true;
    }

    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        // (offset | byteCount) < 0 catches either value being negative in one test, and size -
        // offset < byteCount avoids the overflow that offset + byteCount could cause.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }


}
