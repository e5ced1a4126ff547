/*
 * Declares an object that exposes its bounds as a RectF and accepts four boxed edge values.
 */
package unnamed;

import android.graphics.RectF;

public interface BoundsHolder {
    RectF getBounds();

    void setRect(Float left, Float top, Float right, Float bottom);
}
