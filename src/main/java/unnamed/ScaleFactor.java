/*
 * Treats a long as two packed 32-bit floats, high half first, and offers raw-bit equality, scaling
 * of both halves and a text form.
 */
package unnamed;

import kotlin.jvm.JvmInline;

@JvmInline
public final class ScaleFactor {
    public static final int NONE;

    static {
        NONE = 0;
        Float.floatToRawIntBits(Float.NaN);
        Float.floatToRawIntBits(Float.NaN);
    }

    public static final boolean areEqual(long j, long j2) {
        // This compares raw bits, so 0.0 and -0.0 halves count as different.
        return j == j2;
    }

    public static final long times(long j, float f) {
        // Each half is scaled as a float and repacked. Masking the low half keeps a negative
        // float's sign bits out of the high half. Example: halves 2.0 and 0.5 times 2 give 4.0 and
        // 1.0.
        return ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (j >> 32)) * f) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (j & 4294967295L)) * f) & 4294967295L);
    }

    public static String describe(long j) {
        float fIntBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        float fIntBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));
        return "ScaleFactor(" + fIntBitsToFloat + ", " + fIntBitsToFloat2 + ')';
    }

    public static final class Companion {}
}
