/*
 * Holds a float start and end pair.
 */
package unnamed;

public abstract class ProgressRange {
    public float start;
    public float end;

    /**
     * For example, fraction 3, from 2 and to 6 gives 1 - 0.25 = 0.75.
     */
    public static float invertLerpFraction(float fraction, float to, float from)
    {
        return 1f - (fraction-from)/(to-from);
    }
}
