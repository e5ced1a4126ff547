/*
 * Holds a single zero-valued int constant named NONE.
 */
package unnamed;

public final class DefaultFlags {
    public static final int NONE = 0;
}
