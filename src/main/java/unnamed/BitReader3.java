/*
 * Reads single bits or runs of bits from a byte array, low bit of each byte first. The cursor is a
 * byte position plus a bit offset from 0 to 7, and skipBits advances it after every read.
 */
package unnamed;

public final class BitReader3 {

    public final byte[] data;
    public final int length;
    public int bytePosition;
    public int bitOffset;

    public BitReader3(byte[] data) {
        this.data = data;
        this.length = data.length;
    }

    public final boolean readBoolean() {
        boolean result = ((this.data[this.bytePosition] & 255) >> this.bitOffset & 1) == 1;
        skipBits(1);
        return result;
    }

    // Reads the given number of bits, least significant bit first.
    public final int readBits(int bits) {
        int bytePosition = this.bytePosition;
        // Example: at bit offset 5, reading 6 bits takes 3 bits from the current byte. The loop
        // then ORs in the next byte shifted left by 3, and the final mask keeps the low 6 bits.
        int bitsRead = Math.min(bits, 8 - this.bitOffset);
        int nextByte = bytePosition + 1;
        int result = ((this.data[bytePosition] & 255) >> this.bitOffset) & (255 >> (8 - bitsRead));
        while (bitsRead < bits) {
            result |= (this.data[nextByte] & 255) << bitsRead;
            bitsRead += 8;
            nextByte++;
        }
        skipBits(bits);
        return result & (-1 >>> (32 - bits));
    }

    public final void skipBits(int bits) {
        int bytesToSkip = bits / 8;
        this.bytePosition += bytesToSkip;
        int overflowBits = this.bitOffset + (bits - (bytesToSkip * 8));
        this.bitOffset = overflowBits;
        if (overflowBits > 7) {
            this.bytePosition++;
            this.bitOffset = overflowBits - 8;
        }
        int pos = this.bytePosition;
        // The cursor may sit at the array end only when the bit offset is 0, that is, when every
        // bit has been consumed.
        androidx.media3.common.util.Assertions.checkState(pos >= 0 && (pos < this.length || (pos == this.length && this.bitOffset == 0)));
    }
}
