/*
 * A static helper that passes a character range to Paint.getTextBounds, which writes the measured
 * bounds into the given Rect.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Rect;

import kotlin.jvm.JvmStatic;

public final class TextBoundsUtil {
    @JvmStatic
    public static final void measureTextBounds(Paint paint, CharSequence charSequence, int i, int i2, Rect rect) {
        paint.getTextBounds(charSequence, i, i2, rect);
    }
}
