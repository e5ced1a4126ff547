/*
 * Drawable.Callback that routes a drawable's requests into a DrawablePainter. Each invalidation
 * increments the painter's frame counter, which makes its onDraw run again, and recomputes its
 * intrinsic size from the painter's own drawable. Scheduling and unscheduling go through the
 * shared main handler.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import kotlin.Lazy;
import androidx.compose.runtime.snapshots.SnapshotMutableState;

public final class DrawablePainterCallback implements Drawable.Callback {
    public final DrawablePainter painter;

    public DrawablePainterCallback(DrawablePainter drawablePainter) {
        this.painter = drawablePainter;
    }

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        drawable.getClass();
        MutableState frameCount = this.painter.frameCount;
        ((SnapshotMutableState) frameCount).setValue(Integer.valueOf(((Number) ((SnapshotMutableState) frameCount).getValue()).intValue() + 1));
        Drawable drawable2 = this.painter.drawable;
        Lazy lazy = MainHandlerHolder.mainHandler;
        // A negative dimension gives the same unspecified size value that the painter's
        // constructor uses.
        long j = drawable2.getIntrinsicWidth() >= 0 && drawable2.getIntrinsicHeight() >= 0
                ? SizeFactory.create(drawable2.getIntrinsicWidth(), drawable2.getIntrinsicHeight()) : 9205357640488583168L;
        MutableState intrinsicSize = this.painter.intrinsicSize;
        ((SnapshotMutableState) intrinsicSize).setValue(new FloatSize(j));
    }

    @Override
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long j) {
        // The time argument is in uptime milliseconds, which matches what Handler.postAtTime
        // expects.
        drawable.getClass();
        runnable.getClass();
        ((Handler) MainHandlerHolder.mainHandler.getValue()).postAtTime(runnable, j);
    }

    @Override
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        // removeCallbacks drops every pending post of this runnable on the main handler, whichever
        // drawable scheduled it.
        drawable.getClass();
        runnable.getClass();
        ((Handler) MainHandlerHolder.mainHandler.getValue()).removeCallbacks(runnable);
    }
}
