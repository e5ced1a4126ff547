/*
 * Draws a filled triangular tooltip arrow. With TopCenter alignment it sits above the top edge;
 * with any other alignment it hangs below the bottom edge of the draw area. The apex lies
 * arrowOffset away from the edge, and the base spans twice arrowOffset, centered on x equal to
 * arrowWidth. After drawing, the path is closed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TooltipArrowDrawer implements Function1 {
    public final TooltipAlignment $alignment;
    public final float $arrowOffset;
    public final float $arrowWidth;
    public final long $fillColor;

    public TooltipArrowDrawer(float f, TooltipAlignment tooltipAlignment, long j, float f2) {
        this.$arrowWidth = f;
        this.$alignment = tooltipAlignment;
        this.$fillColor = j;
        this.$arrowOffset = f2;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope2 drawScope2 = (DrawScope2) obj;
        drawScope2.getClass();
        float f = this.$arrowWidth;
        // A zero or negative width draws nothing and returns at once.
        if (f <= 0.0f) {
            return Unit.INSTANCE;
        }
        boolean z = this.$alignment == TooltipAlignment.TopCenter;
        DrawPath path = PathFactory.createPath();
        float f2 = this.$arrowOffset;
        // Example: width 20 and offset 8 give the points (20,0), (12,0), (20,-8) and (28,0), a
        // triangle pointing up from the top edge.
        if (z) {
            // The tip point is packed as x in the high and y in the low 32 bits.
            long packed = (Float.floatToRawIntBits(0.0f) & 4294967295L) | ((long) Float.floatToRawIntBits(f) << 32);
            int xBits = (int) (packed >> 32);
            int yBits = (int) (packed & 4294967295L);
            path.moveTo(Float.intBitsToFloat(xBits), Float.intBitsToFloat(yBits));
            path.lineTo(Float.intBitsToFloat(xBits) - f2, Float.intBitsToFloat(yBits));
            path.lineTo(Float.intBitsToFloat(xBits), Float.intBitsToFloat(yBits) - f2);
            path.lineTo(Float.intBitsToFloat(xBits) + f2, Float.intBitsToFloat(yBits));
            path.lineTo(Float.intBitsToFloat(xBits), Float.intBitsToFloat(yBits));
        } else {
            // The low 32 bits of the packed draw size hold its height, so y here is the bottom
            // edge.
            float bottom = Float.intBitsToFloat((int) (drawScope2.getDrawContext().getSize() & 4294967295L));
            long packed = (Float.floatToRawIntBits(bottom) & 4294967295L) | ((long) Float.floatToRawIntBits(f) << 32);
            int xBits = (int) (packed >> 32);
            int yBits = (int) (packed & 4294967295L);
            path.moveTo(Float.intBitsToFloat(xBits), Float.intBitsToFloat(yBits));
            // This mirrors the top case: the apex sits at the bottom plus the offset, so the
            // triangle points downward.
            path.lineTo(Float.intBitsToFloat(xBits) + f2, Float.intBitsToFloat(yBits));
            path.lineTo(Float.intBitsToFloat(xBits), Float.intBitsToFloat(yBits) + f2);
            path.lineTo(Float.intBitsToFloat(xBits) - f2, Float.intBitsToFloat(yBits));
            path.lineTo(Float.intBitsToFloat(xBits), Float.intBitsToFloat(yBits));
        }
        DrawHelper.drawPath(drawScope2, path, this.$fillColor, 0.0f, null, 60);
        path.close();
        return Unit.INSTANCE;
    }
}
