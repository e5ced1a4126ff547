/*
 * Checks and logarithms on doubles, worked out from their bit layout through DoubleUtils: whether
 * a value is an integer, whether it is a power of two, and a base-2 logarithm. log2 fixes its
 * rounding mode to CEILING, so its result is rounded up, and it uses isPowerOfTwo to tell exact
 * powers from the rest.
 */
package unnamed;

import java.math.RoundingMode;

public final class DoubleMathUtil {
    public static final int ZERO;

    static {
        ZERO = 0;
        Math.log(2.0);
    }

    public static boolean isMathematicalInteger(double x) {
        // A finite nonzero value is an integer when its significand's used fraction bits, 52 minus
        // the trailing zeros, fit within the exponent. For 6.0 = 1.5·2^2 that is 52 − 51 = 1 ≤ 2,
        // so true; for 2.5 = 1.25·2^1 it is 52 − 50 = 2 > 1, so false.
        boolean b = !DoubleUtils.isFinite(x) ? false : x == 0.0 || 52 - Long.numberOfTrailingZeros(DoubleUtils.getSignificand(x)) <= Math.getExponent(x);
        return b;
    }

    public static boolean isPowerOfTwo(double x) {
        long masked;
        boolean z;
        z = false;
        if (x > 0.0 && DoubleUtils.isFinite(x)) {
            long significand = DoubleUtils.getSignificand(x);
            // Clearing the lowest set bit leaves zero only when the significand had at most one
            // set bit.
            masked = significand & significand - 1L;
            if (masked == 0) {
                z = true;
            }
        }
        return z;
    }

    public static int log2(double x) {
        RoundingMode roundingMode = RoundingMode.CEILING;
        boolean z = false;
        // Zero, negative, infinite and NaN inputs fail this check.
        ArgumentChecks.checkArgument("x must be positive and finite", x > 0.0 && DoubleUtils.isFinite(x));
        int exponent = Math.getExponent(x);
        // Math.getExponent reports −1023 for subnormals, so −1022 is the smallest exponent handled
        // directly.
        if (Math.getExponent(x) >= -1022) {
            boolean isPower;
            switch (roundingMode) {
                case UNNECESSARY:
                    RoundingChecks.checkRoundingUnnecessary(isPowerOfTwo(x));
                    break;
                case FLOOR:
                    break;
                case CEILING:
                    // Under CEILING a non-power rounds up: 5.0 has exponent 2 and gives 3, while
                    // 4.0 is exact and stays at 2.
                    z = !isPowerOfTwo(x);
                    break;
                case DOWN:
                    if (exponent < 0) {
                        z = true;
                    }
                    isPower = isPowerOfTwo(x);
                    z &= !isPower;
                    break;
                case UP:
                    if (exponent >= 0) {
                        z = true;
                    }
                    isPower = isPowerOfTwo(x);
                    z &= !isPower;
                    break;
                case HALF_EVEN:
                case HALF_UP:
                case HALF_DOWN: {
                    // Significand scaled into [1, 2); rounds up when its square exceeds 2.
                    double significand = Double.longBitsToDouble(Double.doubleToRawLongBits(x)
                            & 0xfffffffffffffL | 0x3ff0000000000000L);
                    if (significand * significand > 2.0) {
                        z = true;
                    }
                    break;
                }
                default:
                    UnreachableCode.fail();
                    return 0;
            }
            return z ? exponent + 1 : exponent;
        }
        // Subnormal values are scaled by 2^52 first.
        return log2(x * 4.503599627370496E15) - 52;
    }
}
