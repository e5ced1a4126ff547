/*
 * Holds a single int constant, DEFAULT_VALUE, which is zero.
 */
package unnamed;

public final class DefaultsHolder {
    public static final int DEFAULT_VALUE = 0;
}
