/*
 * Brush that paints one packed colour value and scales its alpha by the requested opacity.
 */
package unnamed;

import kotlin.ULong;

public final class SolidColorBrush extends Brush {
    public final long value;

    public SolidColorBrush(long j) {
        this.value = j;
    }

    @Override
    public final void applyTo(float f, long j, Paint paint) {
        // Alpha is reset to 1 because opacity is folded into the colour itself: a colour with
        // alpha 0.8 applied with f = 0.5 is set with alpha 0.4.
        paint.setAlpha(1.0f);
        long value = this.value;
        paint.setColor(f != 1.0f ? Color2.copy(value, 14, Color2.alpha(value) * f) : value);
        // Clears any shader left on the paint so that the solid colour is what gets drawn.
        if (paint.getShader() != null) {
            paint.setShader(null);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SolidColorBrush) && Color2.equalsValue(this.value, ((SolidColorBrush) obj).value);
    }

    @Override
    public final int hashCode() {
        int id = Color2.COMPANION_ID;
        return ULong.a(this.value);
    }

    @Override
    public final String toString() {
        return "SolidColor(value=" + Color2.describe(this.value) + ')';
    }
}
