/*
 * Holds a single shared constant, DEFAULT_VALUE, equal to zero.
 */
package unnamed;

public final class Defaults4 {

    public static final int DEFAULT_VALUE = 0;
}
