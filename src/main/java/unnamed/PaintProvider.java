/*
 * Gives callers the Paint to draw with through one getter.
 */
package unnamed;

import android.graphics.Paint;

public interface PaintProvider {
    Paint getPaint();
}
