/*
 * Holds a single public int constant, ZERO, whose value is 0.
 */
package unnamed;

public final class DefaultValues2 {
    public static final int ZERO = 0;
}
