/*
 * Holds a single zero-valued int constant named DEFAULT_FLAG.
 */
package unnamed;

public final class LayoutDefaults {
    public static final int DEFAULT_FLAG = 0;
}
