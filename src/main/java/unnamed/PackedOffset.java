/*
 * Packs a 2D offset into a single long, with x's float bits in the high 32 bits and y's in the low
 * 32. The static helpers do vector arithmetic directly on such longs without allocating, and an
 * instance wraps one packed value only for equality, hashing and printing.
 */
package unnamed;

import androidx.compose.ui.geometry.GeometryUtilsKt;
import kotlin.jvm.JvmInline;

@JvmInline
public final class PackedOffset {

    public final long packedValue;

    public PackedOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    /**
     * Bit 0 of i keeps the current x, otherwise x becomes 0.0. Bit 1 keeps the current y,
     * otherwise f replaces it. Example: i = 1 and f = 5 keep x and set y to 5.
     */
    public static long copy(long j, int i, float f) {
        float x = (i & 1) != 0 ? Float.intBitsToFloat((int) (j >> 32)) : 0.0f;
        float y = (i & 2) != 0 ? Float.intBitsToFloat((int) (j & 0xffffffffL)) : f;
        // Masking with 0xffffffffL stops sign extension of y's bits from overwriting x in the high
        // half. Every packing helper below relies on the same step.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static final long div(long j, float f) {
        float x = Float.intBitsToFloat((int) (j >> 32)) / f;
        float y = Float.intBitsToFloat((int) (j & 0xffffffffL)) / f;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * Compares raw bits. So +0.0 and -0.0 count as different, while identical NaN patterns count
     * as equal.
     */
    public static final boolean equalsImpl(long j, long j2) {
        return j == j2;
    }

    public static final float getMagnitude(long j) {
        float x = Float.intBitsToFloat((int) (j >> 32));
        float y = Float.intBitsToFloat((int) (j & 0xffffffffL));
        return (float) Math.sqrt((y * y) + (x * x));
    }

    public static final float getX(long j) {
        return Float.intBitsToFloat((int) (j >> 32));
    }

    public static final float getY(long j) {
        return Float.intBitsToFloat((int) (j & 0xffffffffL));
    }

    /**
     * Folds the high half into the low half, which is the same mixing Long.hashCode uses.
     */
    public static int hashCodeImpl(long j) {
        return (int) (j ^ (j >>> 32));
    }

    public static final long minus(long j, long j2) {
        float x = Float.intBitsToFloat((int) (j >> 32)) - Float.intBitsToFloat((int) (j2 >> 32));
        float y = Float.intBitsToFloat((int) (j & 0xffffffffL)) - Float.intBitsToFloat((int) (j2 & 0xffffffffL));
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static final long plus(long j, long j2) {
        float x = Float.intBitsToFloat((int) (j2 >> 32)) + Float.intBitsToFloat((int) (j >> 32));
        float y = Float.intBitsToFloat((int) (j2 & 0xffffffffL)) + Float.intBitsToFloat((int) (j & 0xffffffffL));
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static final long times(long j, float f) {
        float x = Float.intBitsToFloat((int) (j >> 32)) * f;
        float y = Float.intBitsToFloat((int) (j & 0xffffffffL)) * f;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static String toString_impl(long j) {
        // Both components NaN marks the unspecified offset
        if ((0x7fffffff7fffffffL & j) != 9205357640488583168L) {
            // Each component is printed rounded to one decimal place.
            return "Offset(" + GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat((int) (j >> 32)), 1) + ", "
                    + GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat((int) (j & 0xffffffffL)), 1) + ")";
        }
        return "Offset.Unspecified";
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another PackedOffset can be equal. A bare long holding the same bits is not.
        if (obj instanceof PackedOffset) {
            return this.packedValue == ((PackedOffset) obj).packedValue;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return hashCodeImpl(this.packedValue);
    }

    @Override
    public final String toString() {
        return toString_impl(this.packedValue);
    }
}
