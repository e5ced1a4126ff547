/*
 * Reads big-endian bit fields from a byte array, most significant bit first, using a cursor made
 * of a byte index plus a bit offset of 0 to 7 within that byte. Every read or skip moves the
 * cursor and then calls validatePosition, which asserts that the cursor stays within limit. The
 * byte-level operations bytePosition, readBytesAligned and skipBytes require the bit offset to be
 * zero. After the no-argument constructor, the array is empty and limit is 0, so setData or
 * setBuffer must be called before any read.
 */
package unnamed;

public final class BitReader {

    /**
     * Bits already consumed from data[bytePos]; stays between 0 and 7 after each public call
     * returns.
     */
    public int bitOffset;

    /**
     * Exclusive end of readable bytes; the cursor may rest exactly on it only when bitOffset is 0.
     */
    public int limit;

    public byte[] data;
    public int bytePos;

    public BitReader(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    public BitReader() {
        this.data = androidx.media3.common.util.Util.EMPTY_BYTE_ARRAY;
    }

    public final void validatePosition() {
        int position = this.bytePos;
        boolean valid = position >= 0 && (position < this.limit || (position == this.limit && this.bitOffset == 0));
        androidx.media3.common.util.Assertions.checkState(valid);
    }

    public final int bitsRemaining() {
        // Example: limit 4, bytePos 1 and bitOffset 3 give 3 * 8 - 3 = 21 bits left.
        return (this.limit - this.bytePos) * 8 - this.bitOffset;
    }

    public final void alignToByte() {
        // An already aligned cursor stays where it is; otherwise the rest of the partly read byte
        // is dropped.
        if (this.bitOffset == 0) {
            return;
        }
        this.bitOffset = 0;
        this.bytePos++;
        validatePosition();
    }

    public final int bytePosition() {
        androidx.media3.common.util.Assertions.checkState(this.bitOffset == 0);
        return this.bytePos;
    }

    public final int bitPosition() {
        return (this.bytePos * 8) + this.bitOffset;
    }

    public final boolean readBit() {
        // 128 >> bitOffset picks bits from the top down: offset 0 tests 0x80 and offset 7 tests
        // 0x01.
        boolean result = ((this.data[this.bytePos] & 0xFF) & (128 >> this.bitOffset)) != 0;
        advanceBit();
        return result;
    }

    public final int readBits(int numBits) {
        // The early return matters because Java masks shift counts to 5 bits, so for 0 the mask
        // below would become all ones.
        if (numBits == 0) {
            return 0;
        }
        // numBits is added up front; the loop then takes whole bytes while the running offset is
        // above 8.
        this.bitOffset += numBits;
        int readValue = 0;
        while (true) {
            int offset = this.bitOffset;
            // Example: offset 4 and readBits(8) give 12, so the low nibble of the current byte is
            // shifted left by 4, and the else branch adds the high nibble of the next byte.
            if (offset > 8) {
                int shift = offset - 8;
                this.bitOffset = shift;
                byte[] bytes = this.data;
                int position = this.bytePos;
                this.bytePos = position + 1;

                readValue |= (bytes[position] & 255) << shift;
            } else {
                byte[] bytes = this.data;
                int position = this.bytePos;
                // Keeps the low numBits bits of the result; 32 gives all ones.
                int mask = -1 >>> (32 - numBits);

                int bitOffset = this.bitOffset;
                int result = mask & (readValue | ((bytes[position] & 255) >> (8 - bitOffset)));
                // Landing exactly on a byte boundary moves to the next byte, which keeps bitOffset
                // within 0 to 7.
                if (bitOffset == 8) {
                    this.bitOffset = 0;
                    this.bytePos++;
                }
                validatePosition();
                return result;
            }
        }
    }

    public final void readBytes(int length, byte[] buffer) {
        // length counts bits. Each whole output byte is built from the low part of the current
        // byte and the high part of the next one.
        int fullBytes = length >> 3;
        for (int i = 0; i < fullBytes; i++) {
            byte[] bytes = this.data;
            int position = this.bytePos;
            this.bytePos = position + 1;
            buffer[i] = (byte) (bytes[position] << this.bitOffset);

            buffer[i] = (byte) ((bytes[position + 1] & 255) >> (8 - this.bitOffset) | buffer[i]);
        }
        int remainingBits = length & 7;
        if (remainingBits == 0) {
            return;
        }
        // Clears the top remainingBits of the last output byte and keeps its low bits, then fills
        // those top bits from the source.
        buffer[fullBytes] = (byte) (buffer[fullBytes] & (255 >> remainingBits));
        int offset = this.bitOffset;
        if (offset + remainingBits > 8) {
            byte[] bytes = this.data;
            int position = this.bytePos;
            buffer[fullBytes] = (byte) (buffer[fullBytes] | ((bytes[position] & 255) << offset));

            this.bytePos = position + 1;
            // The offset goes briefly negative, so adding remainingBits below gives the position
            // within the next byte.
            this.bitOffset = offset - 8;
        }
        int newOffset = this.bitOffset + remainingBits;
        this.bitOffset = newOffset;
        byte[] bytes = this.data;
        int position = this.bytePos;
        buffer[fullBytes] = (byte) (buffer[fullBytes] | (byte) ((byte) ((bytes[position] & 255) >> (8 - newOffset)) << (8 - remainingBits)));
        if (newOffset == 8) {
            this.bitOffset = 0;
            this.bytePos = position + 1;
        }
        validatePosition();
    }

    public final long readUnsignedLong(int numBits) {
        // Masking with 0xFFFFFFFFL stops sign extension, so 32 set bits give 4294967295 rather
        // than -1.
        if (numBits <= 32) {
            int bits = readBits(numBits);
            int intValue = androidx.media3.common.util.Util.SDK_INT;
            return bits & 4294967295L;
        }
        // Because the stream is big-endian, the high numBits - 32 bits come first.
        int highBits = readBits(numBits - 32);
        int lowBits = readBits(32);
        int intValue = androidx.media3.common.util.Util.SDK_INT;
        return (lowBits & 4294967295L) | ((highBits & 4294967295L) << 32);
    }

    public final void readBytesAligned(int length, byte[] buffer) {
        androidx.media3.common.util.Assertions.checkState(this.bitOffset == 0);
        System.arraycopy(this.data, this.bytePos, buffer, 0, length);
        this.bytePos += length;
        validatePosition();
    }

    public final void setData(int limit, byte[] data) {
        this.data = data;
        // Rebinding always puts the cursor back at bit 0.
        this.bytePos = 0;
        this.bitOffset = 0;
        this.limit = limit;
    }

    public final void setBuffer(androidx.media3.common.util.ParsableByteArray buffer) {
        byte[] bytes = buffer.getData();
        setData(buffer.limit(), bytes);
        // Starts reading at the buffer's current read position, converted to bits.
        setBitPosition(buffer.getPosition() * 8);
    }

    public final void setBitPosition(int bitPosition) {
        // Example: 19 gives bytePos 2 and bitOffset 3.
        this.bytePos = bitPosition / 8;
        this.bitOffset = bitPosition - (this.bytePos * 8);
        validatePosition();
    }

    public final void advanceBit() {
        int offset = this.bitOffset + 1;
        this.bitOffset = offset;
        int carry = 0;
        if (offset == 8) {
            this.bitOffset = 0;

            carry = 1;
        }
        this.bytePos += carry;
        validatePosition();
    }

    public final void skipBits(int numBits) {
        int bytesToSkip = numBits / 8;
        this.bytePos += bytesToSkip;
        // Example: offset 6 and skipBits(5) give 11, which wraps to offset 3 with one byte
        // carried.
        this.bitOffset += numBits - (bytesToSkip * 8);
        int carry = 0;
        if (this.bitOffset > 7) {

            carry = 1;
            this.bitOffset -= 8;
        }
        this.bytePos += carry;
        validatePosition();
    }

    public final void skipBytes(int numBytes) {
        androidx.media3.common.util.Assertions.checkState(this.bitOffset == 0);
        this.bytePos += numBytes;
        validatePosition();
    }
}
