/*
 * Integer helpers: an addition that throws ArithmeticException instead of wrapping around, and a
 * division rounded toward positive infinity that corrects a truncating quotient using the
 * operands' signs.
 */
package unnamed;

import java.math.RoundingMode;

public final class IntMath {
    public static int checkedAdd2(int i, int i2) {
        // The long sum always holds the exact result, and narrowing it back exposes overflow:
        // Integer.MAX_VALUE + 1 gives 2147483648, which narrows to -2147483648, so the check
        // throws.
        long j = ((long) i) + ((long) i2);
        int i3 = (int) j;
        if (j != ((long) i3)) {
            throw new ArithmeticException(StringConcat.build(i, i2, "overflow: checkedAdd(", ", ", ")"));
        }
        return i3;
    }

    public static int ceilDiv(int i, int i2) {
        RoundingMode roundingMode = RoundingMode.CEILING;
        roundingMode.getClass();
        if (i2 != 0) {
            int i3 = i / i2;
            // This is the remainder of the truncated quotient; a zero remainder means the division
            // was exact and needs no rounding.
            int i4 = i - (i2 * i3);
            if (i4 == 0) {
                return i3;
            }
            // The sign bit of the XOR makes this all ones when exactly one operand is negative (a
            // negative true quotient) and zero otherwise, so i6 becomes -1 or 1.
            int i5 = (i ^ i2) >> 31;
            int i6 = i5 | 1;
            switch (roundingMode) {
                case UNNECESSARY:
                    boolean z = false;
                    if (i4 == 0) {
                        z = true;
                    }
                    RoundingChecks.checkRoundingUnnecessary(z);
                    return i3;
                case DOWN:
                    return i3;
                case FLOOR:
                    return i5 < 0 ? i3 - 1 : i3;
                case UP:
                    return i3 + i6;
                case CEILING:
                    // Only a positive inexact quotient is moved up. For 7/2 the quotient is 3,
                    // remainder 1, i6 = 1, giving 4; for -7/2 the quotient is -3, i6 = -1, and the
                    // result stays -3.
                    return i6 > 0 ? i3 + i6 : i3;
                case HALF_DOWN:
                case HALF_UP:
                case HALF_EVEN:
                    int abs = Math.abs(i4);
                    int abs2 = abs - (Math.abs(i2) - abs);
                    if (abs2 == 0) {
                        RoundingMode.HALF_UP.getClass();
                        RoundingMode.HALF_EVEN.getClass();
                        return i3;
                    } else if (abs2 > 0) {
                        return i3 + i6;
                    } else {
                        return i3;
                    }
                default:
                    UnreachableCode.fail();
                    return 0;
            }
        } else {
            throw new ArithmeticException("/ by zero");
        }
    }
}
