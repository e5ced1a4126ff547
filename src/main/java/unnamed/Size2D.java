/*
 * Immutable width and height pair, taken from the last two constructor arguments.
 */
package unnamed;

public final class Size2D {
    public final float width;
    public final float height;

    public Size2D(float unusedFirst,
                  float unusedSecond,
                  float width,
                  float height) {
        this.width = width;
        this.height = height;
    }
}
