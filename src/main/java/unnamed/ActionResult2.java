package unnamed;

/**
 * A rectangle in floats: its left, top, right and bottom edges.
 */
public final class ActionResult2 {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public ActionResult2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
