/*
 * Tests whether a point lies inside a rectangle, edges included.
 */
package unnamed;

public final class RectUtils {
    public static final boolean containsPoint(ActionResult2 rect, float x, float y) {
        return x <= rect.right && rect.left <= x && y <= rect.bottom && rect.top <= y;
    }
}
