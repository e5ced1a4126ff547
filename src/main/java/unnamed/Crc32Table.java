/*
 * Builds a 256-entry int table once, when the class loads: each entry comes from eight rounds over
 * its index byte that shift right and xor in 33800 whenever the low bits differ.
 */
package unnamed;

public final class Crc32Table {
    public static final int[] TABLE = new int[256];

    static {
        for (int j = 0; j < 256; j++) {
            int[] iArr = TABLE;
            byte b = (byte) j;
            int i = 0;
            for (int i2 = 0; i2 < 8; i2++) {
                if (((i ^ b) & 1) == 1) {
                    i = 33800 ^ (i >> 1);
                } else {
                    i >>= 1;
                }
                b = (byte) (b >> 1);
            }
            iArr[j] = i;
        }
    }
}
