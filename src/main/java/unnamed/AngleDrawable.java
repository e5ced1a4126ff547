/*
 * A drawable that paints nothing, ignores alpha and color filters, and reports itself as
 * translucent, so it fills a Drawable slot with no visible output; two static constants are
 * computed once at class load.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public final class AngleDrawable extends Drawable {
    public static final int ZERO_VALUE;
    public static final double COS_45_DEGREES;

    static {
        ZERO_VALUE = 0;
        // Math.cos takes radians, so 45 degrees is converted first; the result is about 0.7071.
        COS_45_DEGREES = Math.cos(Math.toRadians(45.0));
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
