package unnamed;

import androidx.compose.ui.text.TextStyle;

public final class HashCombiner {
    public static int combineHash(int seed, int multiplier, TextStyle value) {
        // Integer overflow wraps silently. For example, seed 1, multiplier 31 and hash 2 give 93.
        return (value.hashCode() + seed) * multiplier;
    }

    /**
     * The same step for a packed colour, hashed as its 64 bits.
     */
    public static int combine(int seed, int multiplier, long value) {
        return (Long.hashCode(value) + seed) * multiplier;
    }

    /**
     * One step of a generated hashCode: adds the value's hash (0 for null) to the running hash,
     * then multiplies, as in (31 + "a".hashCode()) * 31.
     */
    public static int combine(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
