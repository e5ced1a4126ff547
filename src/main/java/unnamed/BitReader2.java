/*
 * Reads unsigned bit fields, most significant bit first, from a byte array. It tracks the current
 * byte and how many of that byte's bits are already consumed.
 */
package unnamed;

public final class BitReader2 {
    public final byte[] data;
    public int bitPosition;
    public int bytePosition;

    public BitReader2(byte[] data) {
        this.data = data;
    }

    public final int bitsRemaining() {
        return (this.data.length - this.bytePosition) * 8 - this.bitPosition;
    }

    public final int readBits(int n) {
        int i;
        int n2 = 0;
        // If n is outside 1..32 or runs past the end, n goes to DeepLinkErrorLogger.fail, and 0 is
        // returned if that call returns.
        if (n >= 1 && n <= 32 && n <= bitsRemaining()) {
            int i2 = this.bitPosition;
            byte[] bytes = this.data;
            if (i2 > 0) {
                int bitsLeftInByte = 8 - i2;
                i = Math.min(n, bitsLeftInByte);
                n2 = bitsLeftInByte - i;
                // This mask has i ones sitting n2 bits up: bitPosition 3 and n 4 give 15 << 1 =
                // 30, which selects bits 4..1.
                int bits = 255 >> 8 - i << n2;
                int index = this.bytePosition;
                int value = (bits & bytes[index]) >> n2;

                n -= i;
                i2 = this.bitPosition + i;
                this.bitPosition = i2;
                if (i2 == 8) {
                    this.bitPosition = 0;
                    this.bytePosition++;
                }
                n2 = value;
            }
            i2 = n;
            if (n > 0) {
                while (i2 >= 8) {
                    byte current = bytes[this.bytePosition];
                    n2 = (n2 << 8) | (current & 255);
                    this.bytePosition++;
                    i2 -= 8;
                }

                // bitPosition is 0 here, because the partial step either finished its byte or used
                // up n; reading 12 bits from 0xAB 0xCD gives 0xABC and leaves bitPosition at 4.
                if (i2 > 0) {
                    int unusedBits = 8 - i2;
                    int mask = 255 >> unusedBits << unusedBits;
                    int bytePos = this.bytePosition;
                    int tail = (mask & bytes[bytePos]) >> unusedBits;

                    n2 = (n2 << i2) | tail;
                    this.bitPosition += i2;
                }
            }
        } else {
            DeepLinkErrorLogger.fail(String.valueOf(n));
        }

        return n2;
    }
}
