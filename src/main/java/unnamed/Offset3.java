/*
 * A FloatPoint built from x and y that also carries a fixed radius.
 */
package unnamed;

public final class Offset3 extends FloatPoint {
    public final float radius;

    public Offset3(float x, float y, float radius) {
        super(x, y);
        this.radius = radius;
    }
}
