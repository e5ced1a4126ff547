/*
 * Republishes the OutlineDefaults.outlineWidth value as a float constant.
 */
package unnamed;

public final class Dimensions3 {
    public static final float DEFAULT_SIZE = OutlineDefaults.outlineWidth;
}
