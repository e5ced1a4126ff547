/*
 * Builds new arrays and leaves the input unchanged. insertPair places two values at index i in an
 * array two slots longer, removePair drops the two values at i, and extractBits reads a five-bit
 * field.
 */
package unnamed;

public final class ArrayOps {
    public static final Object[] insertPair(Object[] objArr, int i, Object obj, Object obj2) {
        Object[] objArr2 = new Object[objArr.length + 2];
        ArrayUtils.copyWithDefaults(0, i, 6, objArr, objArr2);
        ArrayUtils.copyRange(i + 2, i, objArr.length, objArr, objArr2);
        objArr2[i] = obj;
        objArr2[i + 1] = obj2;
        return objArr2;
    }

    public static final Object[] removePair(int i, Object[] objArr) {
        Object[] objArr2 = new Object[objArr.length - 2];
        ArrayUtils.copyWithDefaults(0, i, 6, objArr, objArr2);
        ArrayUtils.copyRange(i, i + 2, objArr.length, objArr, objArr2);
        return objArr2;
    }

    public static final int extractBits(int i, int i2) {
        // Shifts right by i2, then masks with 0x1F. For example, (0x3E0, 5) gives 31.
        return (i >> i2) & 0x1F;
    }
}
