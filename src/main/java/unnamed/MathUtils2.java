/*
 * Maps a value linearly as (value - origin) * scale + offset, e.g. lerp(5, 1, 2, 3) = 11.
 */
package unnamed;

public final class MathUtils2 {
    public static float lerp(float value, float origin, float scale, float offset) {
        return ((value - origin) * scale) + offset;
    }
}
