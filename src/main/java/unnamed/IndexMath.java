/*
 * Buckets an index by integer division, then scales and shifts: (7 / 3) * 4 + 1 = 9.
 */
package unnamed;

public final class IndexMath {

    public static int computeIndexOffset(int index, int divisor, int multiplier, int baseOffset) {
        return ((index / divisor) * multiplier) + baseOffset;
    }

}
