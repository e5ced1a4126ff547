/*
 * Contract for float interpolation, including variants that read a packed long and a conversion
 * from a float into that packed form.
 */
package unnamed;

public interface ValueInterpolator {
    public abstract float blend(long packed, float from, float to);

    public abstract float getValue();

    public abstract float lerp(float from, float to);

    long toPacked(float value);

    public abstract float scale(long packed, float amount);

}
