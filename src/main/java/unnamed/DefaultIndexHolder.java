/*
 * Holds a single shared int constant whose value is zero.
 */
package unnamed;

public final class DefaultIndexHolder {
    public static final int DEFAULT_INDEX = 0;
}
