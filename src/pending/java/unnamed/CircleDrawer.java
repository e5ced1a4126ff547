/*
 * Draws a square 10 dp on each side in the stored color through ImagePainter.drawRounded, at
 * offset 0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CircleDrawer implements Function1 {
    public final long color;

    public CircleDrawer(long j) {
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        drawScope.getClass();
        // The size is 10 dp converted to pixels, for example 30 px at density 3.
        float h1 = drawScope.toPx(10.0f);
        // both halves of the packed value carry the same size
        long floatToRawIntBits = (((long) Float.floatToRawIntBits(h1)) << 32) | (((long) Float.floatToRawIntBits(h1)) & 4294967295L);
        ImagePainter.drawRounded(drawScope, this.color, 0L, 0L, floatToRawIntBits, null, 246);
        return Unit.INSTANCE;
    }
}
