/*
 * Rounds a float up to the next whole int, so 2.1 gives 3 and -2.5 gives -2.
 */
package unnamed;

public final class CeilingUtils {
    public static final int ceilToInt(float f) {
        return Math.round((float) Math.ceil(f));
    }
}
