/*
 * Inline value type for a text range packed into one long, with static helpers that work on the
 * raw long. The helpers give signed start and end, their min and max, length, direction and
 * collapse state. The instance methods only wrap packedValue around those helpers.
 */
package unnamed;

import kotlin.jvm.JvmInline;

/**
 * A text range packed into a long: start in the high 32 bits, end in the low 32 bits.
 */
@JvmInline
public final class TextSelectionRange {

    public final long packedValue;
    public static final int stability = 0;
    /**
     * Packed form of the range 0..0, which is collapsed at zero.
     */
    public static final long ZERO = IntPacker.pack(0, 0);

    public TextSelectionRange(long packedValue) {
        this.packedValue = packedValue;
    }

    public static boolean equals(long packed, Object obj) {
        return (obj instanceof TextSelectionRange) && packed == ((TextSelectionRange) obj).packedValue;
    }

    public static final boolean equals_impl(long packed, long other) {
        return packed == other;
    }

    public static final boolean isCollapsed(long packed) {
        // The range is collapsed when start equals end, for example TextRange(4, 4).
        return ((int) (packed >> 32)) == ((int) (packed & 4294967295L));
    }

    public static final int getStart(long packed) {
        return (int) (packed >> 32);
    }

    public static final int getEnd(long packed) {
        return (int) (packed & 4294967295L);
    }

    public static final int getLength(long packed) {
        // Uses min and max, so a reversed range gives a positive length. Start 7 and end 3 give 7
        // - 3 = 4.
        return getMax(packed) - getMin(packed);
    }

    public static final int getMax(long packed) {
        return Math.max((int) (packed >> 32), (int) (packed & 4294967295L));
    }

    public static final int getMin(long packed) {
        return Math.min((int) (packed >> 32), (int) (packed & 4294967295L));
    }

    /**
     * True when start is greater than end, meaning the range runs backwards.
     */
    public static final boolean getReversed(long packed) {
        return ((int) (packed >> 32)) > ((int) (packed & 4294967295L));
    }

    public static String toString_impl(long packed) {
        StringBuilder sb = new StringBuilder("TextRange(");
        sb.append((int) (packed >> 32));
        sb.append(", ");
        // Produces text such as "TextRange(2, 5)".
        return ColorHelper.buildString(sb, (int) (packed & 4294967295L), ')');
    }

    @Override
    public final boolean equals(Object obj) {
        return equals(this.packedValue, obj);
    }

    @Override
    public final int hashCode() {
        long packed = this.packedValue;
        // Folds the two 32-bit halves together with XOR, the same formula Long.hashCode uses.
        return (int) (packed ^ (packed >>> 32));
    }

    @Override
    public final String toString() {
        return toString_impl(this.packedValue);
    }
}
