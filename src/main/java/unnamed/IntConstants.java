/*
 * Holds two public int constants, FIRST and SECOND, and both are zero.
 */
package unnamed;

public final class IntConstants {
    public static final int FIRST = 0;
    public static final int SECOND = 0;
}
