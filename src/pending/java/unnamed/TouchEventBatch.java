/*
 * Holds a list of GestureEvent values together with the MotionEvent they came from; the event can
 * be replaced later.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

public final class TouchEventBatch {
    public final List<GestureEvent> gestures;
    public MotionEvent motionEvent;

    public TouchEventBatch(ArrayList gestures, MotionEvent motionEvent) {
        this.gestures = gestures;
        this.motionEvent = motionEvent;
    }
}
