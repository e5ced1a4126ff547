/*
 * Holds two floats; the constructor's x and y arguments are not stored.
 */
package unnamed;

public final class FloatPair {

    public final float first;

    public final float second;

    public FloatPair(float x, float y, float first, float second) {
        this.first = first;
        this.second = second;
    }
}
