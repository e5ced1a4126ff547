/*
 * Draws a marker at the right edge of a DrawScope, centred vertically: shape 1 draws a circle of
 * diameter size, and any other shape a size-by-size rectangle, each inset endInset from the right.
 */
package unnamed;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class SegmentDrawer {
    // Positions and sizes are packed as two floats in one long: x in the high half, y in the low half.
    public static final void drawSegment(DrawScope drawScope, int shape, long color, float size, float endInset) {
        if (shape == 1) {
            float radius = size / 2.0F;
            // Example: width 100, height 40, size 10, inset 4 give radius 5 and centre (91, 20).
            float centerX = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - radius - endInset;
            float centerY = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) / 2.0F;
            ImagePainter.circle(drawScope, color, radius,
                    (long) Float.floatToRawIntBits(centerX) << 32 | 0xffffffffL & Float.floatToRawIntBits(centerY),
                    null, 0, 120);
            return;
        }
        // With the same numbers, left is 86 and top is 15, so the square spans x 86 to 96 and y 15
        // to 25.
        float left = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - size - endInset;
        float top = (Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) - size) / 2.0F;
        ImagePainter.rect(drawScope, color,
                (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL,
                (long) Float.floatToRawIntBits(size) << 32 | 0xffffffffL & Float.floatToRawIntBits(size), 0.0F, null,
                null, 0, 120);
    }
}
