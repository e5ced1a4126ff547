/*
 * Holds a fixed x/y point plus mutable float bounds: min/max on each axis, width and height.
 */
package unnamed;

public final class PositionData {
    public float minY;
    public float maxY;
    public float minX;
    public float maxX;
    public float width;
    public float height;
    public final float x;
    public final float y;

    public PositionData(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
