package unnamed;

import android.graphics.Canvas;

/**
 * Canvas barriers on API 29 and later, where Canvas has them as public methods.
 */
public final class CanvasApi29 {
    private CanvasApi29() {
    }

    public static void insertBarrier(Canvas canvas, boolean reorder) {
        if (reorder) {
            canvas.enableZ();
        } else {
            canvas.disableZ();
        }
    }
}
