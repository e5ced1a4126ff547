/*
 * Wraps one long that packs two floats: width in the high 32 bits and height in the low 32 bits.
 * The static helpers work on the raw long, so callers can use sizes without allocating. The
 * instance methods only pass packedValue to those helpers. One packed value is a sentinel that
 * toSizeString prints as Size.Unspecified.
 */
package unnamed;

import androidx.compose.ui.geometry.GeometryUtilsKt;
import kotlin.jvm.JvmInline;

@JvmInline
public final class FloatSize {
    public final long packedValue;

    public FloatSize(long value) {
        this.packedValue = value;
    }

    /**
     * Empty means the sentinel, or a width or height at or below zero. For example, a width of 0.0
     * and a height of 5.0 count as empty.
     */
    public static final boolean isEmpty(long v) {
        return v == 9205357640488583168L | FloatSize.getWidth(v) <= 0.0f | FloatSize.getHeight(v) <= 0.0f;
    }

    /**
     * The 0x7FFFFFFF masks clear each sign bit, so this compares absolute values. A width of -5.0
     * and a height of 3.0 give 3.0.
     */
    public static final float getMinDimension(long v) {
        return Math.min(Float.intBitsToFloat((int) (v >> 32 & 0x7FFFFFFF)), Float.intBitsToFloat((int) (v & 0x7FFFFFFF)));
    }

    /**
     * Scales both halves by the same factor. For example, width 2.0 and height 3.0 times 2 give
     * width 4.0 and height 6.0, repacked with the height masked to 32 bits.
     */
    public static final long times(long v, float scale) {
        float width = Float.intBitsToFloat((int) (v >> 32)) * scale;
        float height = Float.intBitsToFloat((int) (v & 0xFFFFFFFFL)) * scale;
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xFFFFFFFFL;
    }

    public static final float getHeight(long v) {
        return Float.intBitsToFloat((int) (v & 0xFFFFFFFFL));
    }

    public static final float getWidth(long v) {
        return Float.intBitsToFloat((int) (v >> 32));
    }

    /**
     * XORs the high and low halves. This is the same folding Long.hashCode uses.
     */
    public static int hashCodeOf(long v) {
        return (int) (v ^ (v >>> 32));
    }

    public static final boolean equalsPacked(long v1, long v2) {
        return v1 == v2;
    }

    public static String toSizeString(long v) {
        if (v == 9205357640488583168L) {
            return "Size.Unspecified";
        }
        // Each dimension is formatted by toStringAsFixed with argument 1, giving text such as
        // Size(4.0, 6.0).
        return "Size(" + GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat((int) (v >> 32)), 1) + ", " + GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat((int) (v & 0xFFFFFFFFL)), 1) + ")";
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof FloatSize && packedValue == ((FloatSize) other).packedValue;
    }

    @Override
    public final int hashCode() {
        return hashCodeOf(packedValue);
    }

    @Override
    public final String toString() {
        return toSizeString(packedValue);
    }
}
