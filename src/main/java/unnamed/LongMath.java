package unnamed;

/**
 * An integer offset packed in a long: x in the high 32 bits, y in the low 32 bits.
 */
public final class LongMath {
    public final long packedValue;

    public LongMath(long packedValue) {
        this.packedValue = packedValue;
    }

    public static long plus(long a, long b) {
        return pack(((int) (a >> 32)) + ((int) (b >> 32)), ((int) a) + ((int) b));
    }

    public static long minus(long a, long b) {
        return pack(((int) (a >> 32)) - ((int) (b >> 32)), ((int) a) - ((int) b));
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    private static long pack(int x, int y) {
        return (((long) x) << 32) | (y & 4294967295L);
    }
}
