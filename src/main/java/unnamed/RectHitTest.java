/*
 * Tests whether a point lies inside a rectangle, counting points on any edge as inside.
 */
package unnamed;

public final class RectHitTest {
    public static final boolean isPointInBounds(ActionResult2 hitPosition, float x, float y) {
        return x >= hitPosition.left && x <= hitPosition.right && y >= hitPosition.top && y <= hitPosition.bottom;
    }
}
