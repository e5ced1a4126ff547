/*
 * Static helpers for long arrays: a shared empty array, a table mapping ASCII characters to digit
 * values, concatenation of any number of arrays, and a hash that folds a long into an int.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrays {
    /** Shared empty array for lists created with capacity 0. */
    public static final long[] EMPTY = new long[0];

    public static final class HexDecodeTable {
        // Maps ASCII digits and letters (either case) to 0-35; every other character maps to -1.
        public static final byte[] DECODE_TABLE;

        static {
            byte[] table = new byte[128];
            Arrays.fill(table, (byte)-1);

            int i;
            for(i = 0; i < 10; ++i) {
                table[i + 48] = (byte)i;
            }

            for(i = 0; i < 26; ++i) {
                byte digit = (byte)(i + 10);
                table[i + 65] = digit;
                table[i + 97] = digit;
            }

            DECODE_TABLE = table;
        }
    }

    public static long[] concatLongArrays(long[]... arrays) {
        // Lengths are summed in a long, so a total above Integer.MAX_VALUE shows up as a mismatch
        // with its int cast instead of wrapping.
        long total = 0L;

        for(long[] part : arrays) {
            total += (long) part.length;
        }

        int n = (int)total;
        ArgumentChecks.checkArgument(total, "the total number of elements (%s) in the arrays must fit in an int", total == n);

        long[] array = new long[n];
        int k = 0;

        // Each part is copied at the running offset k; for example, lengths 2 and 3 land at
        // positions 0 and 2 of a 5-element result.
        for (long[] part : arrays) {
            System.arraycopy(part, 0, array, k, part.length);
            k += part.length;
        }

        return array;
    }

    public static int hashLong(long value) {
        // XORs the high 32 bits into the low 32 before truncating, so 1L << 32 hashes to 1.
        return (int)(value ^ value >>> 32);
    }
}
