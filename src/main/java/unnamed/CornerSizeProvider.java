package unnamed;

import android.graphics.RectF;

/**
 * Gives a corner size for the given bounds.
 */
public interface CornerSizeProvider {
    float getCornerSize(RectF bounds);
}
