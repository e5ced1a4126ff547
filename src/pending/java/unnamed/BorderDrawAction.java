/*
 * Draw callback that first draws the node's own content and then a horizontal line across its full
 * width at the bottom edge. The line uses the owner's brush and a stroke of the given Dp width.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

public final class BorderDrawAction implements Function1 {
    public final float width;
    public final BorderStyle owner;

    public BorderDrawAction(float width, BorderStyle borderStyle) {
        this.width = width;
        this.owner = borderStyle;
    }

    @Override
    public final Object invoke(Object obj) {
        ContentDrawScope contentDrawScope = (ContentDrawScope) obj;
        contentDrawScope.drawContent();
        float width = this.width;
        // A zero Dp width draws the content alone and skips the line.
        if (Dp.equalTo(width, 0.0f)) {
            return Unit.INSTANCE;
        }
        // Converts Dp to pixels with the scope's density, for example 2dp at density 2 gives a 4px
        // stroke.
        float strokeWidth = contentDrawScope.getDensity() * width;
        // Horizontal line along the bottom edge, centred on the stroke
        float lineY = Float.intBitsToFloat((int) (contentDrawScope.getSize() & 4294967295L)) - strokeWidth / 2.0f;
        SolidColorBrush solidColorBrush = this.owner.brush;
        // Packs Offset(0, lineY) as x in the high 32 bits and y in the low 32 bits. With a 100px
        // tall node and a 4px stroke, lineY is 98.
        long start = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(lineY) & 4294967295L);
        // The end x is the node's width, taken from the high 32 bits of the packed size, so the
        // line spans the whole width.
        long end = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (contentDrawScope.getSize() >> 32))) << 32) | (Float.floatToRawIntBits(lineY) & 4294967295L);
        ImagePainter.drawLine(contentDrawScope, solidColorBrush, start, end, strokeWidth, 0.0f, 496);
        return Unit.INSTANCE;
    }
}
