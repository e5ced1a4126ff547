/*
 * Holds one int constant, DEFAULT_VALUE, whose value is zero.
 */
package unnamed;

public final class DefaultValues4 {
   public static final int DEFAULT_VALUE = 0;
}
