/*
 * Painter that reports the wrapped surface's pixel size and draws the surface stretched to fill
 * the draw area, scaling by draw size over surface size.
 */
package unnamed;

public final class SizedTextureDrawable extends PainterBase {
    public final CanvasRenderable surface;

    public SizedTextureDrawable(CanvasRenderable canvasRenderable) {
        this.surface = canvasRenderable;
    }

    @Override // unnamed.PainterBase
    public final long intrinsicSize() {
        CanvasRenderable canvasRenderable = this.surface;
        int width = canvasRenderable.getWidth();
        float widthValue = width > 0 ? width : Float.NaN;
        int height = canvasRenderable.getHeight();
        float heightValue = height > 0 ? height : Float.NaN;
        // Width goes in the high 32 bits and height in the low 32 bits; a dimension of 0 or less
        // becomes NaN.
        return Float.floatToRawIntBits(heightValue) & 0xFFFFFFFFL | (long) Float.floatToRawIntBits(widthValue) << 32;
    }

    @Override // unnamed.PainterBase
    public final void onDraw(yb7 drawScope) {
        CanvasRenderable canvasRenderable = this.surface;
        float intBitsToFloat;
        int width = canvasRenderable.getWidth();
        // Example: a 400-wide draw area and a 200-wide surface give an x scale of 2. A
        // non-positive width keeps the scale at 1, which avoids dividing by zero.
        float intBitsToFloat2 = width > 0 ? Float.intBitsToFloat((int) (drawScope.e() >> 32)) / width : 1.0f;
        int height = canvasRenderable.getHeight();
        if (height > 0) {
            intBitsToFloat = Float.intBitsToFloat((int) (drawScope.e() & 4294967295L)) / height;
        } else {
            intBitsToFloat = 1.0f;
        }
        nn2$b drawContext = drawScope.k1();
        // d is saved before the transform and passed back in the finally block, so the draw
        // context is restored even if draw throws.
        long d = drawContext.d();
        drawContext.a().q();
        try {
            drawContext.a.f(0L, intBitsToFloat2, intBitsToFloat);
            canvasRenderable.draw(CanvasAdapters.toNativeCanvas(drawScope.k1().a()));
        } finally {
            MessageUtil.resetAndSetTimestamp(drawContext, d);
        }
    }
}
