/*
 * Draw callback that draws a vertical stroke down the full height of the draw area. The stroke
 * width is the captured offset converted to pixels, and the line is placed half that width in from
 * x = 0. The stored long size goes to DrawHelper.drawStroke unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StrokeDrawer implements Function1 {
    public final float offset;
    public final long size;

    public StrokeDrawer(long size, float offset) {
        this.offset = offset;
        this.size = size;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope2 drawScope = (DrawScope2) obj;
        float width = drawScope.toPx(this.offset);
        // Start point: x is half the stroke width and y is 0. For example, an offset converting to
        // 4px gives (2, 0).
        long offsetX = (long) Float.floatToRawIntBits(drawScope.toPx(this.offset) / 2.0f) << 32 |
                Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL;
        float half = drawScope.toPx(this.offset) / 2.0f;
        float mHeight = Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFFL));
        // End point: the same x, with y taken from the low 32 bits of the draw size, so a
        // 100px-tall area gives (2, 100).
        long offsetY = (long) Float.floatToRawIntBits(half) << 32 |
                (long) Float.floatToRawIntBits(mHeight) & 0xFFFFFFFFL;
        long size = this.size;
        DrawHelper.drawStroke(drawScope, size, offsetX, offsetY, width, 0, 496);
        return Unit.INSTANCE;
    }
}
