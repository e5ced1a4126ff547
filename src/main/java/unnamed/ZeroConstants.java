/*
 * Holds the constant ZERO and, once on class load, calls ConstraintUtils.create(0, 0, 5).
 */
package unnamed;

public final class ZeroConstants {
    public static final int ZERO;

    static {
        ZERO = 0;
        ConstraintUtils.create(0, 0, 5);
    }
}
