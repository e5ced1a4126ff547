/*
 * Draw callback that strokes a horizontal line of the given colour across the full drawing width,
 * with stroke width equal to the offset converted to pixels.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OffsetDrawAction implements Function1 {

    public final float offset;

    public final long color;

    public OffsetDrawAction(long color, float offset) {
        this.offset = offset;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj) {
        PaintScope drawScope = (PaintScope) obj;
        float offsetValue = offset;
        float strokeWidth = drawScope.toPx(offsetValue);
        // Points pack x in the upper 32 bits and y in the lower 32. Start is x 0 at half the
        // stroke, and end is the full width at the same y. For example, an offset of 4px gives a
        // line at y 2, so the stroke's top edge touches y 0.
        long start = (Float.floatToRawIntBits(drawScope.toPx(offsetValue) / 2.0f) & 4294967295L) | ((long) Float.floatToRawIntBits(0.0f)) << 32;
        float intBitsToFloat = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
        long end = (Float.floatToRawIntBits(drawScope.toPx(offsetValue) / 2.0f) & 4294967295L) | ((long) Float.floatToRawIntBits(intBitsToFloat) << 32);
        DrawHelpers.drawLine(drawScope, color, start, end, strokeWidth, 0, 496);
        return Unit.INSTANCE;
    }
}
