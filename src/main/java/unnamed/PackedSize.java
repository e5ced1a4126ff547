/*
 * Wraps two ints packed into one long and gives the wrapper value semantics. The static helpers
 * work on the raw long, and equals, hashCode and toString pass the stored field to them.
 */
package unnamed;

import kotlin.jvm.JvmInline;

@JvmInline
public final class PackedSize {
    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }

    public static boolean equalsImpl(long value, Object other) {
        if (!(other instanceof PackedSize)) {
            return false;
        } else {
            return value == ((PackedSize)other).packed;
        }
    }

    public static final boolean isSameValue(long first, long second) {
        return first == second;
    }

    public static int hashCodeImpl(long value) {
        // Folds the long to an int by XORing its high and low halves.
        return (int)(value ^ value >>> 32);
    }

    // Width is packed in the high 32 bits, height in the low 32 bits.
    public static String toStringImpl(long value) {
        // The arithmetic shift keeps the width's sign; for example 0x0000000A00000014 gives width
        // 10 and height 20, printed as "10 x 20".
        int width = (int)(value >> 32);
        int height = (int)(value & 4294967295L);
        return width + " x " + height;
    }

    @Override
    public boolean equals(Object other) {
        return equalsImpl(this.packed, other);
    }

    @Override
    public int hashCode() {
        return hashCodeImpl(this.packed);
    }

    @Override
    public String toString() {
        return toStringImpl(this.packed);
    }
}
