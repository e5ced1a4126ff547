/*
 * Draw lambda that paints the node's content and then a brush over it, in one of three ways.
 * offset is a packed pair of floats whose upper 32 bits hold the first value. With clip set, the
 * brush is drawn with offset as given; otherwise, when that first value is below threshold, it is
 * drawn inside a rectangle inset on every side; failing both, it is drawn with cornerX, cornerY,
 * the stroke style and offset shrunk by threshold.
 */
package unnamed;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import androidx.compose.ui.graphics.drawscope.Stroke;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawBorderAction implements Function1 {
    public final boolean clip;
    public final Brush brush;
    public final long offset;
    public final float threshold;
    public final float inset;
    public final long cornerX;
    public final long cornerY;
    public final Stroke strokeStyle;

    public DrawBorderAction(boolean clip, Brush brush, long offset, float threshold, float inset,
                     long cornerX, long cornerY, Stroke strokeStyle) {
        this.clip = clip;
        this.brush = brush;
        this.offset = offset;
        this.threshold = threshold;
        this.inset = inset;
        this.cornerX = cornerX;
        this.cornerY = cornerY;
        this.strokeStyle = strokeStyle;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object $this$drawWithCache) {
        ContentDrawScope $this$drawBehind = (ContentDrawScope) $this$drawWithCache;
        // Content is drawn first so the brush lands on top of it.
        $this$drawBehind.drawContent();
        boolean clip = this.clip;
        Brush brush = this.brush;
        long offset = this.offset;
        if (clip) {
            Brush brush2 = brush;
            ImagePainter.drawBrush($this$drawBehind, brush2, 0L, 0L, offset, null, 246);
        } else {
            float left = Float.intBitsToFloat((int) (offset >> 32));
            float threshold = this.threshold;
            if (left < threshold) {
                long shift = $this$drawBehind.getSize();
                float width = Float.intBitsToFloat((int) (shift >> 32));
                float inset = this.inset;
                width -= inset;
                shift = $this$drawBehind.getSize();
                // Size packs width in its upper 32 bits and height in its lower 32; for a 100 by
                // 40 size and inset 2 the clip rectangle runs from (2, 2) to (98, 38).
                float height = Float.intBitsToFloat((int) (shift & 0xffffffffL));
                height -= inset;
                CanvasDrawing.DrawContext drawContext = $this$drawBehind.getDrawContext();
                long clipBounds = drawContext.getSize();
                // The canvas is saved before clipping, and the finally block hands the size read
                // before clipping to resetAndSetTimestamp, so that step runs even when drawBrush
                // throws.
                drawContext.getCanvas().save();
                try {
                    drawContext.transform.clipRect(inset, inset, width, height, 0);
                    ImagePainter.drawBrush($this$drawBehind, brush, 0L, 0L, offset, null, 246);
                } finally {
                    MessageUtil.resetAndSetTimestamp(drawContext, clipBounds);
                }
            } else {
                long offsetNegation = ShadowBuilder.shrink(offset, threshold);
                Brush brush2 = brush;
                long offsetNegation2 = offsetNegation;
                ImagePainter.drawBrush($this$drawBehind, brush2, this.cornerX, this.cornerY, offsetNegation2,
                        strokeStyle, 208);
            }
        }

        return Unit.INSTANCE;
    }
}
