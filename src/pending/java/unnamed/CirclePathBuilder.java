/*
 * Fills a path with a single clockwise circle centred in the given bounds, with a radius of half
 * the shorter side.
 */
package unnamed;

import android.graphics.Path;

public final class CirclePathBuilder implements IPathBuilder {
    @Override
    public final void drawPath(ShapeContext context, Path path, float left, float top, float right, float bottom) {
        context.getClass();
        path.getClass();
        // For bounds 0,0,100,60 this gives radius 30, centred at 50,30.
        float radius = Math.min(right - left, bottom - top) / 2.0f;
        path.rewind();
        path.addCircle((left + right) / 2.0f, (top + bottom) / 2.0f, radius, Path.Direction.CW);
    }
}
