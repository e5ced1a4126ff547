/*
 * A touch listener that notifies its target when the finger is released and consumes every touch
 * event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class TouchUpListener implements View.OnTouchListener {
    public final TouchReleaseTarget target;

    public TouchUpListener(TouchReleaseTarget touchReleaseTarget) {
        this.target = touchReleaseTarget;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Action 1 is MotionEvent.ACTION_UP. True is returned for every other action as well, so
        // no event falls through to the view's own handling.
        if (motionEvent.getAction() == 1) {
            this.target.onRelease();
            return true;
        }
        return true;
    }
}
