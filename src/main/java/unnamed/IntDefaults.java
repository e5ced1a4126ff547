/*
 * Holds one compile-time int constant whose value is zero.
 */
package unnamed;

public final class IntDefaults {
  public static final int ZERO = 0;
}
