/*
 * Painter that crossfades from one painter to another. onDraw times the fade from the first frame
 * it draws using SystemClock uptime, and draws both painters with alphas derived from the progress
 * and the shared alpha state. Once progress reaches 1 it drops fromPainter, and later frames draw
 * only toPainter. Alpha and color filter sit in state objects written by setAlpha and
 * setColorFilter and read on every draw. drawPainterWithAlpha fits each painter's intrinsic size
 * to the canvas with contentScale and centers it.
 */
package unnamed;

import android.os.SystemClock;

public final class CrossfadePainter extends BasePainter {
    /**
     * Becomes true on the frame whose progress reaches 1 and is never reset, so an instance fades
     * only once.
     */
    public boolean finished;
    public BasePainter fromPainter;
    public final BasePainter toPainter;
    public final ScaleMode contentScale;
    public final int durationMillis;
    public final boolean reverse;
    public final IntValueState iteration;
    /**
     * -1 means no frame has been drawn yet; the first onDraw replaces it with the current uptime.
     */
    public long startTimeMillis;
    public final FloatValueHolder alphaState;
    public final MutableValueState colorFilterState;

    public CrossfadePainter(BasePainter painter, BasePainter painter2, ScaleMode contentScale, int i, boolean z) {
        this.fromPainter = painter;
        this.toPainter = painter2;
        this.contentScale = contentScale;
        this.durationMillis = i;
        this.reverse = z;
        this.iteration = androidx.compose.runtime.g.a(0);
        this.startTimeMillis = -1L;
        this.alphaState = androidx.compose.runtime.d.a(1.0F);
        this.colorFilterState = androidx.compose.runtime.i.g(null);
    }

    @Override
    public final boolean setAlpha(float f) {
        ((SnapshotFloatValueState) this.alphaState).setFloatValue(f);
        return true;
    }

    @Override
    public final boolean setColorFilter(ColorFilterSpec colorFilter) {
        ((SnapshotValueState) this.colorFilterState).setValue(colorFilter);
        return true;
    }

    /**
     * Takes the larger width and the larger height of the two painters, with a missing painter
     * counting as 0L; if either size equals 9205357640488583168L, that value is returned instead.
     * Example: 100x50 and 80x120 give 100x120.
     */
    @Override
    public final long getIntrinsicSize() {
        BasePainter painter = this.fromPainter;
        long toSize = 0L;
        long fromSize;
        if (painter != null) {
            fromSize = painter.getIntrinsicSize();
        } else {
            fromSize = 0L;
        }
        BasePainter painter2 = this.toPainter;
        if (painter2 != null) {
            toSize = painter2.getIntrinsicSize();
        }
        if (fromSize != 9205357640488583168L && toSize != 9205357640488583168L) {
            return SizeFactory.create(Math.max(SizeUtils.getWidth(fromSize), SizeUtils.getWidth(toSize)), Math.max(SizeUtils.getHeight(fromSize), SizeUtils.getHeight(toSize)));
        }
        return 9205357640488583168L;
    }

    @Override
    public final void onDraw(PaintScope drawScope) {
        boolean done = this.finished;
        BasePainter painter = this.toPainter;
        FloatValueHolder alpha = this.alphaState;
        if (done) {
            drawPainterWithAlpha(drawScope, painter, ((SnapshotFloatValueState) alpha).getFloatValue());
            return;
        }
        long uptimeMillis = SystemClock.uptimeMillis();
        if (this.startTimeMillis == -1L) {
            this.startTimeMillis = uptimeMillis;
        }
        // Example: with durationMillis 400 and 100 ms elapsed, progress is 0.25; with fraction
        // 0.25 and alpha 1, toAlpha is 0.25, and fromAlpha is 0.75 when reverse is set or stays 1
        // otherwise.
        float progress = (float) (uptimeMillis - this.startTimeMillis) / this.durationMillis;
        float fraction = kotlin.ranges.a.b(progress, 0.0F, 1.0F);
        float toAlpha = ((SnapshotFloatValueState) alpha).getFloatValue() * fraction;
        float fromAlpha = this.reverse ? ((SnapshotFloatValueState) alpha).getFloatValue() - toAlpha : ((SnapshotFloatValueState) alpha).getFloatValue();
        // finished is decided before drawing, so the last frame still draws fromPainter once
        // before it is released below.
        this.finished = progress >= 1.0F;
        drawPainterWithAlpha(drawScope, this.fromPainter, fromAlpha);
        drawPainterWithAlpha(drawScope, painter, toAlpha);
        if (this.finished) {
            this.fromPainter = null;
            return;
        }
        // Every unfinished frame writes a new value into the iteration state.
        SnapshotIntValueState intValueState = (SnapshotIntValueState) this.iteration;
        intValueState.setIntValue(intValueState.getIntValue() + 1);
    }

    /**
     * Skips null painters and alphas at or below 0. The target size is the intrinsic size times
     * contentScale's factor, falling back to the canvas size when either size is
     * 9205357640488583168L or empty. The painter is centered by insetting half the spare space on
     * each side; example: a 200x100 canvas with a 100x100 target gives dx 50 and dy 0.
     */
    public final void drawPainterWithAlpha(PaintScope drawScope, BasePainter painter, float f) {
        if (painter == null || f <= 0.0f) {
            return;
        }
        long size = drawScope.getSize();
        long intrinsicSize = painter.getIntrinsicSize();
        long drawSize;
        if (intrinsicSize == 9205357640488583168L || SizeUtils.isEmpty(intrinsicSize) || size == 9205357640488583168L || SizeUtils.isEmpty(size)) {
            drawSize = size;
        } else {
            drawSize = ScaleMath.timesScale(intrinsicSize, this.contentScale.computeScaleFactor(intrinsicSize, size));
        }
        MutableValueState mutableState = this.colorFilterState;
        // Without a usable canvas size there is nothing to center against, so the painter is drawn
        // with no inset.
        if (size == 9205357640488583168L || SizeUtils.isEmpty(size)) {
            painter.draw(drawScope, drawSize, f, (ColorFilterSpec) ((SnapshotValueState) mutableState).getValue());
            return;
        }
        float dx = (SizeUtils.getWidth(size) - SizeUtils.getWidth(drawSize)) / 2.0f;
        float dy = (SizeUtils.getHeight(size) - SizeUtils.getHeight(drawSize)) / 2.0f;
        drawScope.getDrawContext().transform.inset(dx, dy, dx, dy);
        painter.draw(drawScope, drawSize, f, (ColorFilterSpec) ((SnapshotValueState) mutableState).getValue());
        DrawTransformer transform = drawScope.getDrawContext().transform;
        // Insetting by the negated amounts undoes the earlier inset, leaving the transform as it
        // was for the next painter drawn in the same frame.
        float negDx = -dx;
        float negDy = -dy;
        transform.inset(negDx, negDy, negDx, negDy);
    }
}
