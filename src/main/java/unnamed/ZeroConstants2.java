/*
 * Defines two public int constants, and both equal zero.
 */
package unnamed;

public final class ZeroConstants2 {
   public static final int ZERO_A = 0;
   public static final int ZERO_B = 0;
}
