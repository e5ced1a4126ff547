/*
 * Holds a single int constant whose value is zero.
 */
package unnamed;

public final class ZeroConstants3 {
   public static final int DEFAULT_VALUE = 0;
}
