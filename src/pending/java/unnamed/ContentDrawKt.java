/*
 * Drawing helpers for layered content. The first records content into a new graphics layer when
 * the scaled size is non-empty. The second draws a block scaled to cover the draw area, with
 * optional clipping and translation. The third fills with a brush or a solid color. Sizes and
 * offsets are packed longs, holding the first value in the high 32 bits and the second in the low
 * 32 bits.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class ContentDrawKt {
    /**
     * Scales the packed size and converts it to an integer size, so 100×50 at scale 0.5 becomes
     * 50×25. If either dimension is not positive, no layer is created and null is returned.
     */
    public static final LayerHandle drawRectIfVisible(DrawScopeDelegate renderBlock, PatternLayer content, float scale, long size, long offset) {
        long intSize = IntSizeConversions.toIntSize(FloatSize.times(size, scale));
        if ((int) (intSize >> 32) > 0 && (int) (0xffffffffL & intSize) > 0) {
            LayerHandle createLayer = ((GraphicsLayerProvider) CompositionLocalReader.readLocal(content, GraphicsLocals.localGraphicsLayerProvider)).createLayer();
            renderBlock.inLayer(intSize, createLayer, new HazeDrawLambda(content, scale, offset));
            return createLayer;
        }
        return null;
    }

    public static final void drawScaled(DrawScope drawScope, long drawSize, long contentSize, boolean clip, Function1<? super DrawScope, Unit> function1) {
        // Takes the larger of the width and height ratios so the content covers the draw area. A
        // 200×100 area with 100×100 content gives max(2, 1) = 2.
        float max = Math.max(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) / Float.intBitsToFloat((int) (contentSize >> 32)),
                Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) / Float.intBitsToFloat((int) (contentSize & 4294967295L)));
        float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
        float height = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L));
        DrawingContext drawContext = drawScope.getDrawContext();
        // This outer save count is restored in the final finally, so the clip is undone even when
        // drawing throws.
        long saveCount = drawContext.getSaveCount();
        drawContext.getCanvas().save();
        try {
            ClipCanvas clipCanvas = drawContext.canvas;
            if (clip) {
                clipCanvas.clipRect(0.0f, 0.0f, width, height, 1);
            }
            // No translation when either packed offset component is infinite or NaN, or the offset is zero
            if ((((0x7f8000007f800000L ^ (drawSize & 0x7f8000007f800000L)) - 4294967297L) & 0x8000000080000000L) != 0L
                    || PackedOffset.equalsImpl(drawSize, 0L)) {
                DrawingContext drawContext2 = drawScope.getDrawContext();
                long saveCount2 = drawContext2.getSaveCount();
                drawContext2.getCanvas().save();
                try {
                    // The zero pivot scales about the origin.
                    drawContext2.canvas.scale(0L, max, max);
                    function1.invoke(drawScope);
                    return;
                } finally {
                    drawContext2.getCanvas().restore();
                    drawContext2.restoreToCount(saveCount2);
                }
            }
            float intBitsToFloat = Float.intBitsToFloat((int) (drawSize >> 32));
            float intBitsToFloat2 = Float.intBitsToFloat((int) (drawSize & 4294967295L));
            // Translating before scaling keeps the offset in unscaled units. The finally block
            // below translates back by the same amounts.
            drawScope.getDrawContext().canvas.translate(intBitsToFloat, intBitsToFloat2);
            try {
                DrawingContext drawContext3 = drawScope.getDrawContext();
                long saveCount3 = drawContext3.getSaveCount();
                drawContext3.getCanvas().save();
                try {
                    drawContext3.canvas.scale(0L, max, max);
                    function1.invoke(drawScope);
                } finally {
                    drawContext3.getCanvas().restore();
                    drawContext3.restoreToCount(saveCount3);
                }
            } finally {
                drawScope.getDrawContext().canvas.translate(-intBitsToFloat, -intBitsToFloat2);
            }
        } finally {
            CanvasStateUtils.restore(drawContext, saveCount);
        }
    }

    /**
     * A brush takes precedence and covers the full draw size starting at brushOffset. colorSize is
     * used only on the solid-color path.
     */
    public static final void drawPainterOrBrush(DrawScope drawScope, TintStyle tint, BlurStyle blur, long brushOffset, long colorSize) {
        TintBrush brush = tint.brush;
        if (brush != null) {
            ImagePainter.drawBrush$default(drawScope, brush, brushOffset, drawScope.getSize(), 0.0f, null, null, tint.blendMode, 56);
        } else {
            ImagePainter.drawPainter$default(drawScope, tint.color, 0L, colorSize, 0.0f, null, null, tint.blendMode, 58);
        }
    }
}
