/*
 * Immutable integer width and height pair.
 */
package unnamed;

public final class Dimensions {
    public final int height;
    public final int width;

    /**
     * Arguments come width first, unlike the field order.
     */
    public Dimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
