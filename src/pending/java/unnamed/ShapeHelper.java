/*
 * Draw callback that draws the stored ShapeGeometry with the stored brush onto the draw scope
 * passed to it, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShapeHelper implements Function1 {
    public final ShapeGeometry shape;
    public final s82 brush;

    public ShapeHelper(ShapeGeometry shape, s82 brush) {
        this.shape = shape;
        this.brush = brush;
    }

    @Override
    public final Object invoke(Object obj) {
        a25 drawScope = (a25) obj;
        drawScope.D1();
        ShapeDrawing.drawShape(drawScope, this.shape, this.brush, 0.0f, null, 60);
        return Unit.INSTANCE;
    }
}
