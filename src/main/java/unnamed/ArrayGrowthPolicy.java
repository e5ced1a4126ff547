package unnamed;

/**
 * Capacity growth of the array lists: (length * numerator) / denominator + extra, at least minimum.
 * For example (4, 3, 2, 1, 10) gives 10 and (20, 3, 2, 1, 10) gives 31.
 */
public final class ArrayGrowthPolicy {
    private ArrayGrowthPolicy() {
    }

    public static int grow(int length, int numerator, int denominator, int extra, int minimum) {
        return Math.max(((length * numerator) / denominator) + extra, minimum);
    }
}
