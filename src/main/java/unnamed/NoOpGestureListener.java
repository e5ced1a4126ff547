/*
 * Gesture listener that declines double taps and scrolls and ignores show-press; the class is
 * open, so other callbacks can still be overridden.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class NoOpGestureListener extends GestureDetector.SimpleOnGestureListener {
    @Override
    public final boolean onDoubleTap(MotionEvent event) {
        // Returning false leaves the event unconsumed, so other handlers may still act on it.
        return false;
    }

    @Override
    public final boolean onScroll(MotionEvent event, MotionEvent event2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public final void onShowPress(MotionEvent event) {
    }
}
