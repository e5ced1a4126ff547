/*
 * Declares what a compass widget exposes: placement by gravity and margins, image, alpha,
 * rotation, enabled and visible flags, current rotation, and a layout request.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface CompassView {
    void requestLayout();

    void setCompassAlpha(float f);

    void setCompassEnabled(boolean z);

    void setCompassGravity(int i);

    void setCompassImage(Drawable drawable);

    void setCompassMargins(int i, int i2, int i3, int i4);

    void setCompassRotation(float f);

    void setCompassVisible(boolean z);

    float getCompassRotation();

    boolean isCompassEnabled();
}
