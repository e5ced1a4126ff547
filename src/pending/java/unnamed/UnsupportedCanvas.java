/*
 * Shared DrawScope in which every drawing, clipping and transform call throws
 * UnsupportedOperationException, so anything drawn through it fails at its first call. The two
 * helpers that take an ActionResult2 pass its left, top, right and bottom on to clipRect and
 * drawRect, and fail there with the same exception.
 */
package unnamed;

import java.util.ArrayList;
import androidx.compose.ui.graphics.ImageBitmap;

public final class UnsupportedCanvas implements DrawScope {
    /**
     * Holds no fields, so one shared instance serves every caller.
     */
    public static final UnsupportedCanvas INSTANCE = new UnsupportedCanvas();

    @Override
    public final void translate(float f, float f2) {
        // translate, scale, rotate and concat throw without reading their arguments.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawRoundRect(float f, float f2, float f3, float f4, float f5, float f6, PaintDelegate paintDelegate) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clipPath(Path path) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawImageRect(ImageBitmap imageBitmap, long j, long j2, long j3, long j4, PaintDelegate paintDelegate) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clipRect(float f, float f2, float f3, float f4, int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void scale(float f, float f2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawImage(ImageBitmap imageBitmap, PaintDelegate paintDelegate) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void save() {
        // save, restore and saveLayer throw as well, so this scope keeps no save or layer stack.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clipToRect(ActionResult2 rect) {
        // A rect of left 0, top 0, right 10 and bottom 20 becomes clipRect(0, 0, 10, 20, 1), which
        // throws UnsupportedOperationException, so the next statement is never reached.
        clipRect(rect.left, rect.top, rect.right, rect.bottom, 1);
        throw null;
    }

    @Override
    public final void restore() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawRectArea(ActionResult2 rect, PaintDelegate paintDelegate) {
        // drawRect receives the rect's four edges and the same paint, and throws before the
        // following statement.
        drawRect(rect.left, rect.top, rect.right, rect.bottom, paintDelegate);
        throw null;
    }

    @Override
    public final void drawLine(long j, long j2, PaintDelegate paintDelegate) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawArc(float f, float f2, float f3, float f4, float f5, float f6, PaintDelegate paintDelegate) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawPath(Path path, PaintDelegate paintDelegate) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void rotate(float f) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawPoints(ArrayList arrayList, PaintDelegate paintDelegate) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void enableZ() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void disableZ() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void concat(float[] fArr) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void saveLayer(ActionResult2 rect, PaintDelegate paintDelegate) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawCircle(float f, long j, PaintDelegate paintDelegate) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawOval(float f, float f2, float f3, float f4, PaintDelegate paintDelegate) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawRect(float f, float f2, float f3, float f4, PaintDelegate paintDelegate) {
        throw new UnsupportedOperationException();
    }
}
