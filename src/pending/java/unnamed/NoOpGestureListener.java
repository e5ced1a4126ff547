package unnamed;

import android.view.MotionEvent;

public class NoOpGestureListener extends GestureListeners.SimpleGestureListener {
    @Override
    public final boolean onDoubleTap(MotionEvent event) {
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
