package unnamed;

/** Bit-level helpers on doubles that DoubleMathUtil uses. */
public final class DoubleUtils {
    /** True for every value except NaN and the infinities. */
    public static boolean isFinite(double x) {
        return Math.getExponent(x) <= Double.MAX_EXPONENT;
    }

    /**
     * The 53-bit significand of a finite double: its stored fraction bits, with the implicit
     * leading bit added for normal values (subnormals are shifted left by one instead).
     */
    public static long getSignificand(double x) {
        if (!isFinite(x)) {
            throw new IllegalArgumentException("not a normal value");
        }
        int exponent = Math.getExponent(x);
        long bits = Double.doubleToRawLongBits(x) & 0xfffffffffffffL;
        return exponent == Double.MIN_EXPONENT - 1 ? bits << 1 : bits | 0x10000000000000L;
    }
}
