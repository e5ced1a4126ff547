package unnamed;

/** Checks for rounding requests. */
public final class RoundingChecks {
    /** Throws ArithmeticException when a value asked to round with mode UNNECESSARY was not exact. */
    public static void checkRoundingUnnecessary(boolean condition) {
        if (!condition) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }
}
