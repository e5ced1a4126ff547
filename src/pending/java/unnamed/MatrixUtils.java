/*
 * Unrelated helpers: a run-length penalty over a byte matrix, copies of an Object array with a
 * pair or single slot inserted or removed, two i1a.c modifier wrappers that differ only in the
 * colour filter, and a 5-bit field extractor.
 */
package unnamed;

public final class MatrixUtils {
    public static final lx3 COMPOSABLE_CACHE = new lx3(new EntryListContent(), false, 1514945861);

    /**
     * The scan reads bArr[row][col] when z is true and bArr[col][row] when false, and each run of
     * 5 or more equal bytes adds 3 plus its length beyond 5; for example, a run of 7 adds 5.
     */
    public static int runPenalty(zf2 matrix, boolean z) {
        int i = matrix.b;
        int i2 = matrix.c;
        int i3 = z ? i2 : i;
        if (!z) {
            i = i2;
        }
        byte[][] bArr = matrix.a;
        int i4 = 0;
        for (int i5 = 0; i5 < i3; i5++) {
            // Starting at -1 with a count of 0 still works when the first byte is -1: the count
            // just rises to 1, as for a fresh run.
            int i6 = -1;
            int i7 = 0;
            for (int i8 = 0; i8 < i; i8++) {
                byte b = z ? bArr[i5][i8] : bArr[i8][i5];
                if (b == i6) {
                    i7++;
                } else {
                    if (i7 >= 5) {
                        i4 += (i7 - 5) + 3;
                    }
                    i6 = b;
                    i7 = 1;
                }
            }
            // The last run of each line has no differing byte to close it, so it is scored here
            // after the inner loop.
            if (i7 >= 5) {
                i4 += (i7 - 5) + 3;
            }
        }
        return i4;
    }

    /**
     * The result is two slots longer, with first at i and second at i + 1.
     */
    public static final Object[] insertPair(Object[] array, int i, Object first, Object second) {
        Object[] result = new Object[array.length + 2];
        hk0.h(0, i, 6, array, result);
        hk0.d(i + 2, i, array.length, array, result);
        result[i] = first;
        result[i + 1] = second;
        return result;
    }

    public static final Object[] removePair(int i, Object[] array) {
        // The array needs at least two elements; otherwise the size is negative and
        // NegativeArraySizeException is thrown before any copying.
        Object[] result = new Object[array.length - 2];
        hk0.h(0, i, 6, array, result);
        hk0.d(i, i + 2, array.length, array, result);
        return result;
    }

    public static final Object[] removeOne(int i, Object[] array) {
        Object[] result = new Object[array.length - 1];
        hk0.h(0, i, 6, array, result);
        hk0.d(i, i + 1, array.length, array, result);
        return result;
    }

    public static final mae withColorFilter(mae modifier, tqk colorFilter) {
        return i1a.c(modifier, 0.0f, 0.0f, 0.0f, 0.0f, colorFilter, 518143);
    }

    public static final mae withoutColorFilter(mae modifier) {
        return i1a.c(modifier, 0.0f, 0.0f, 0.0f, 0.0f, null, 520191);
    }

    /**
     * The arithmetic shift keeps the sign, but the 0x1F mask drops it, so the result is always 0
     * to 31; for example, v = 108 and bitOffset = 2 give 27.
     */
    public static final int extractBits(int v, int bitOffset) {
        return (v >> bitOffset) & 0x1F;
    }
}
