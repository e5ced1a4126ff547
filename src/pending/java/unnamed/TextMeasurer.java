/*
 * Measures a string's width and its ascent-based height with its own TextPaint, and tracks when
 * those numbers are stale. Applying a new text appearance style updates the paint in two passes,
 * sets the callback's drawable state between them, and marks the measurement dirty. Typeface
 * changes reported through the paint callback also set dirty and notify the weakly held Callback.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

/**
 * Text measurer with caching.
 */
public final class TextMeasurer {

    public final TextPaint paint;
    public final AbstractDecoder paintCallback;
    /**
     * Held weakly so the callback's owner can still be collected; each use checks get() for null.
     */
    public WeakReference<Callback> callbackRef;
    public boolean dirty;
    public TextAppearanceSpec style;
    public float width;
    public float height;

    public interface Callback {
        void onChanged();
        int[] getState();
        boolean onStateChange(int[] state);
    }

    public TextMeasurer(Callback callback) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        this.paint = new TextPaint(1);
        this.paintCallback = new AbstractDecoder(0) {
            @Override
            public final void setSelectedIndex(int index) {
                dirty = true;
                Callback cb = callbackRef.get();
                if (cb != null) {
                    cb.onChanged();
                }
            }

            @Override
            public final void applyTypeface(Typeface tf, boolean fakeBold) {
                // A typeface that needs fake bold is ignored here; only other typefaces mark the
                // measurement dirty and notify.
                if (!fakeBold) {
                    dirty = true;
                    Callback cb = callbackRef.get();
                    if (cb != null) {
                        cb.onChanged();
                    }
                }
            }
        };
        this.dirty = true;
        this.callbackRef = new WeakReference<>(null);
        this.callbackRef = new WeakReference<>(callback);
    }

    public final void measure(String text) {
        // A null text yields zero width and zero height.
        this.width = text == null ? 0 : this.paint.measureText((CharSequence) text, 0, text.length());
        // Ascent is negative above the baseline, so its absolute value gives the height; descent
        // is left out.
        this.height = text == null ? 0 : Math.abs(this.paint.getFontMetrics().ascent);
        // Clearing dirty records that width and height now match the current paint.
        this.dirty = false;
    }

    public final void applyStyle(TextAppearanceSpec style, Context context) {
        // The check compares references, so reapplying the same style object does nothing; a null
        // style still clears the field and notifies without touching the paint.
        if (this.style != style) {
            this.style = style;
            WeakReference<Callback> ref = this.callbackRef;
            if (style != null) {
                style.applyMeasureState(context, this.paint, this.paintCallback);
                Callback cb = ref.get();
                if (cb != null) {
                    // The drawable state is copied onto the paint after the measure pass and
                    // before the draw pass.
                    this.paint.drawableState = cb.getState();
                }

                style.applyDrawState(context, this.paint, this.paintCallback);
                this.dirty = true;
            }

            Callback cb = ref.get();
            if (cb != null) {
                cb.onChanged();
                cb.onStateChange(cb.getState());
            }
        }

    }
}
