/*
 * Holds one constant, DEFAULT_VALUE, fixed at zero for other code to read.
 */
package unnamed;

public final class Defaults6 {
    public static final int DEFAULT_VALUE = 0;
}
