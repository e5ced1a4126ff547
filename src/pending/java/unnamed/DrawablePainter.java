/*
 * Compose painter that draws an Android Drawable and drives its animation. Two snapshot states
 * hold a frame counter and the intrinsic size. onDraw reads both, so a change from the drawable's
 * callback triggers another draw. pause attaches the callback from the callback field, makes the
 * drawable visible and starts it if it is Animatable. stop2, which release also calls, stops it,
 * hides it and detaches the callback.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.unit.LayoutDirection;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import kotlin.Lazy;
import kotlin.math.MathKt;
import androidx.compose.runtime.snapshots.SnapshotMutableState;
import androidx.compose.ui.graphics.painter.Painter;

public final class DrawablePainter extends Painter implements PlaybackControls2 {
    public final Drawable drawable;
    public final MutableState frameCount;
    public final MutableState intrinsicSize;
    public final KoinLazy callback;

    public DrawablePainter(Drawable drawable) {
        drawable.getClass();
        this.drawable = drawable;
        // Counter starting at 0. Its value is never used, but with structural equality each
        // increment counts as a change.
        this.frameCount = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
        Lazy lazy = MainHandlerHolder.mainHandler;
        // Falls back to the unspecified size when the drawable has no intrinsic dimensions
        long j = drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0
                ? SizeFactory.create(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()) : 9205357640488583168L;
        this.intrinsicSize = SnapshotStateKt.mutableStateOf(new FloatSize(j), SnapshotStateKt.structuralEqualityPolicy());
        this.callback = new KoinLazy(new ValueSupplier7(this, 0));
        // Bounds are set only when both dimensions are known. Otherwise they stay as they are
        // until onDraw sizes the drawable.
        if (drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    @Override
    public final boolean applyAlpha(float f) {
        // Maps alpha 0..1 to 0..255 with rounding and clamping. For example, 0.5 gives 127.5,
        // which rounds to 128, and 1.2 gives 306, which is clamped to 255.
        int alpha = kotlin.ranges.RangesKt.coerceIn(MathKt.roundToInt(f * 255), 0, 255);
        this.drawable.setAlpha(alpha);
        // Returning true tells the Painter base class that alpha is handled here instead of by a
        // layer.
        return true;
    }

    @Override
    public final boolean applyColorFilter(ColorFilterWrapper colorFilterWrapper) {
        // A null wrapper clears any filter on the drawable.
        ColorFilter colorFilter = colorFilterWrapper != null ? colorFilterWrapper.nativeFilter : null;
        this.drawable.setColorFilter(colorFilter);
        return true;
    }

    @Override
    public final void pause() {
        Drawable drawable = this.drawable;
        drawable.setCallback((Drawable.Callback) this.callback.getValue());
        drawable.setVisible(true, true);
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }

    @Override
    public final void applyLayoutDirection(LayoutDirection layoutDirection2) {
        layoutDirection2.getClass();
        // Ltr, ordinal 0, maps to Android direction 0 and Rtl, ordinal 1, maps to 1. Any other
        // ordinal goes to Unreachable.fail.
        int ordinal = layoutDirection2.ordinal();
        Drawable drawable = this.drawable;
        if (ordinal != 0) {
            if (ordinal != 1) {
                Unreachable.fail();
                return;
            }
            drawable.setLayoutDirection(1);
        } else {
            drawable.setLayoutDirection(0);
        }
    }

    @Override
    public final void release() {
        stop2();
    }

    @Override
    public final void stop2() {
        Drawable drawable = this.drawable;
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        }
        // Hiding and detaching come after stopping, so the drawable no longer reports
        // invalidations or schedules frames through the painter's callback.
        drawable.setVisible(false, false);
        drawable.setCallback(null);
    }

    @Override
    public final long getIntrinsicSize() {
        return ((FloatSize) ((SnapshotMutableState) this.intrinsicSize).getValue()).packedValue;
    }

    @Override
    public final void onDraw(DrawScope drawScope) {
        drawScope.getClass();
        DrawCanvas canvas = drawScope.getDrawContext().getCanvas();
        // Reading the counter subscribes this draw to drawable invalidations
        ((Number) ((SnapshotMutableState) this.frameCount).getValue()).intValue();
        Drawable drawable = this.drawable;
        try {
            // The save is matched by the restore in finally, which undoes any scale even if
            // drawing throws.
            canvas.save();
            int i = Build.VERSION.SDK_INT;
            // On API 28 to 30, an AnimatedImageDrawable is scaled through the canvas instead of
            // getting new bounds. For example, a 100x50 drawable in a 200x200 area is scaled by 2
            // and 4.
            if (i >= 28 && i < 31 && (drawable instanceof AnimatedImageDrawable)) {
                canvas.scale(FloatSize.getWidth(drawScope.getSize()) / FloatSize.getWidth(getIntrinsicSize()), FloatSize.getHeight(drawScope.getSize()) / FloatSize.getHeight(getIntrinsicSize()));
            } else {
                // Other drawables get bounds equal to the draw area, rounded to whole pixels.
                drawable.setBounds(0, 0, MathKt.roundToInt(FloatSize.getWidth(drawScope.getSize())), MathKt.roundToInt(FloatSize.getHeight(drawScope.getSize())));
            }
            Canvas androidCanvas = AndroidCanvases.emptyCanvas;
            // The canvas must be an AndroidDrawCanvas, or the cast throws ClassCastException.
            drawable.draw(((AndroidDrawCanvas) canvas).internalCanvas);
        } finally {
            canvas.restore();
        }
    }
}
