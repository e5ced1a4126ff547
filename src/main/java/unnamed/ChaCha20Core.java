/*
 * Implements the word-level mixing of the ChaCha20 block function. The quarter round mixes four
 * words of a 16-word state by adding, xoring and rotating them. The double-round driver applies
 * ten column-and-diagonal passes to that state in place. The little-endian converter turns bytes
 * into the words that make up the constant row.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

public final class ChaCha20Core {

    // "expand 32-byte k" in little-endian
    public static final int[] initialState = littleEndianWords(
            new byte[]{
                    (byte) 0x65, (byte) 0x78, (byte) 0x70, (byte) 0x61,
                    (byte) 0x6e, (byte) 0x64, (byte) 0x20, (byte) 0x33,
                    (byte) 0x32, (byte) 0x2d, (byte) 0x62, (byte) 0x79,
                    (byte) 0x74, (byte) 0x65, (byte) 0x20, (byte) 0x6b
            });

    /**
     * Runs 20 rounds: each pass mixes the four columns, then the four diagonals using the columns'
     * results. Works in place on a 16-word array, so callers must copy any input they still need.
     */
    public static void doubleRounds(int[] state) {
        for (int i = 0; i < 10; i++) {
            quarterRound(0, 4, 8, 12, state);
            quarterRound(1, 5, 9, 13, state);
            quarterRound(2, 6, 10, 14, state);
            quarterRound(3, 7, 11, 15, state);

            quarterRound(0, 5, 10, 15, state);
            quarterRound(1, 6, 11, 12, state);
            quarterRound(2, 7, 8, 13, state);
            quarterRound(3, 4, 9, 14, state);
        }
    }

    /**
     * Reads 32-bit words low byte first; a length not divisible by four drops the trailing bytes,
     * e.g. 18 bytes give 4 words.
     */
    public static int[] littleEndianWords(byte[] bytes) {
        IntBuffer intBuffer = ByteBuffer.wrap(bytes)
                .order(ByteOrder.LITTLE_ENDIAN)
                .asIntBuffer();

        int[] ints = new int[intBuffer.remaining()];
        intBuffer.get(ints);
        return ints;
    }

    /**
     * Rotations are written as (v << n) | (v >>> -n); Java masks int shift counts to five bits, so
     * -16 acts as 16 and each pair rotates left by n. Additions wrap modulo 2^32.
     */
    public static void quarterRound(int aIdx, int bIdx, int cIdx, int dIdx, int[] x) {
        int a = x[aIdx];
        int b = x[bIdx];
        int c = x[cIdx];
        int d = x[dIdx];

        a += b;
        d ^= a;
        d = (d << 16) | (d >>> -16);

        c += d;
        b ^= c;
        b = (b << 12) | (b >>> -12);

        a += b;
        d ^= a;
        d = (d << 8) | (d >>> -8);

        c += d;
        b ^= c;
        b = (b << 7) | (b >>> -7);

        x[aIdx] = a;
        x[bIdx] = b;
        x[cIdx] = c;
        x[dIdx] = d;
    }
}
