package unnamed;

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
}
