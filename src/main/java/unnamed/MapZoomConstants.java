/*
 * Holds x such that 0.9 to the power x equals 0.78, about 2.358.
 */
package unnamed;

public final class MapZoomConstants {
    public static final float logRatio = ((float) (Math.log(0.78d) / Math.log(0.9d)));
}
