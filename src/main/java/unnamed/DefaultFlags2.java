/*
 * Holds one int constant, DEFAULT_FLAGS, fixed at zero.
 */
package unnamed;

public final class DefaultFlags2 {

    public static final int DEFAULT_FLAGS = 0;
}
