/*
 * Holds paint state for drawing shadows: three alpha steps of one base color, a reusable path, and
 * paints for clearing, filling and blurring. The constructor starts from opaque black, and
 * setBaseColor can change the base later.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowRenderer {
    public static final int[] colors3 = new int[3];
    public static final float[] stops3 = {0.0F, 0.5F, 1.0F};
    public static final int[] colors4 = new int[4];
    public static final float[] stops4 = {0.0F, 0.0F, 0.5F, 1.0F};
    public int startColor;
    public int midColor;
    public int endColor;
    public final Path path = new Path();
    public final Paint clearPaint = new Paint();
    public final Paint shadowPaint = new Paint();
    public final Paint blurPaint;
    public final Paint copyPaint;

    public ShadowRenderer() {
        setBaseColor(-16777216);
        // Color 0 is fully transparent.
        clearPaint.setColor(0);
        // 4 is Paint.DITHER_FLAG
        blurPaint = new Paint(4);
        blurPaint.setStyle(Paint.Style.FILL);
        // copyPaint starts with the same dither flag and fill style as blurPaint.
        copyPaint = new Paint(blurPaint);
    }

    public final void setBaseColor(int baseColor) {
        // Alphas 68, 20 and 0 out of 255 fade from start to a fully transparent end; for example,
        // black gives 0x44000000, 0x14000000 and 0x00000000.
        startColor = ColorUtils.setAlphaComponent(baseColor, 68);
        midColor = ColorUtils.setAlphaComponent(baseColor, 20);
        endColor = ColorUtils.setAlphaComponent(baseColor, 0);
        shadowPaint.setColor(startColor);
    }
}
