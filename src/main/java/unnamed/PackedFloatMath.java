/*
 * Per-component float arithmetic on two 32-bit floats packed into one long. The high 32 bits hold
 * the first component and the low 32 bits the second. Each operation unpacks both halves with
 * intBitsToFloat, works on each half separately, and repacks the raw bits.
 */
package unnamed;

public final class PackedFloatMath {
	public static final long divide(long value, long divisor) {
		float x = Float.intBitsToFloat((int) (value >> 32)) / Float.intBitsToFloat((int) (divisor >> 32));
		float y = Float.intBitsToFloat((int) (value & 0xffffffffL)) / Float.intBitsToFloat((int) (divisor & 0xffffffffL));
		// The low half is masked with 0xffffffffL because a negative int, e.g. from a negative y,
		// would otherwise sign-extend and overwrite the high half.
		return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
	}

	public static final float maxComponent(long value) {
		return Math.max(Float.intBitsToFloat((int) (value >> 32)), Float.intBitsToFloat((int) (value & 0xffffffffL)));
	}

	public static final long zero() {
		return (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
	}

	public static final boolean isNonNegativeFinite(long value) {
		float x = Float.intBitsToFloat((int) (value >> 32));
		// Math.abs(x) <= Float.MAX_VALUE rejects NaN and both infinities. -0.0f still passes,
		// since -0.0f >= 0.0f is true.
		if (Math.abs(x) <= Float.MAX_VALUE && x >= 0.0f) {
			float y = Float.intBitsToFloat((int) (value & 0xffffffffL));
			if (Math.abs(y) <= Float.MAX_VALUE && y >= 0.0f) {
				return true;
			}
		}
		return false;
	}

	// True when the value is not the unspecified marker and neither half has an all-ones exponent
	public static final boolean isFinite(long value) {
		return (0x7fffffff7fffffffL & value) != 9205357640488583168L
				&& ((value & 0x7f8000007f800000L ^ 0x7f8000007f800000L) - 4294967297L & 0x8000000080000000L) == 0L;
	}

	public static final long multiply(long value, long factor) {
		float x = Float.intBitsToFloat((int) (value >> 32));
		float productX = Float.intBitsToFloat((int) (factor >> 32)) * x;
		float y = Float.intBitsToFloat((int) (value & 0xffffffffL));
		float productY = Float.intBitsToFloat((int) (factor & 0xffffffffL)) * y;
		long high = Float.floatToRawIntBits(productX);
		return Float.floatToRawIntBits(productY) & 0xffffffffL | high << 32;
	}
}
