package unnamed;

import kotlin.math.MathKt;

public final class MathUtils3 {
    /**
     * Drops the fractional part: 90.9 gives 90, -1.5 gives -1.
     */
    public static int toInt(double value) {
        return (int) value;
    }

    public static long toLong(double value) {
        return (long) value;
    }

    /**
     * Rounds to the nearest int, ties towards positive infinity, as kotlin.math roundToInt does.
     */
    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }

    public static int round(float value) {
        return MathKt.roundToInt(value);
    }

    public static int round(double value) {
        return MathKt.roundToInt(value);
    }
}
