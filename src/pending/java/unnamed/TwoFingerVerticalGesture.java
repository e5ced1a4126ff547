/*
 * Tracks the vertical movement of the midpoint between the first two tracked pointers and reports
 * it to a Listener. analyzeMovement adds each frame's midpoint shift to accumulatedDelta and
 * reports the shift through onRotation while inProgress. Otherwise it starts the gesture once
 * canExecute passes and onFinish returns true. isSloppyGesture rejects pointer pairs whose joining
 * line is far from horizontal, resetState clears the running sum, and gestureStopped calls onStart
 * after the base class has run.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.HashSet;

public final class TwoFingerVerticalGesture extends TouchVelocityTracker<TwoFingerVerticalGesture.Listener> {
    /**
     * A shared static set holding just 3; handledTypes returns this same instance, so changing it
     * affects every detector.
     */
    public static final HashSet SUPPORTED_TYPES;
    /**
     * The largest angle, in degrees, between the pointers' joining line and the horizontal that
     * isSloppyGesture still accepts; Java's default is 0.
     */
    public float angleThreshold;
    /**
     * The smallest absolute running shift, in MotionEvent.getY units, that canExecute accepts; at
     * the default 0, any non-NaN sum passes.
     */
    public float distanceThreshold;
    /**
     * The running sum of per-frame shifts. It is positive when the midpoint moves up the screen,
     * because each shift is previous Y minus current Y; resetState sets it back to 0.
     */
    public float accumulatedDelta;

    public interface Listener {
        void onRotation(TwoFingerVerticalGesture gesture, float delta);

        void onStart(TwoFingerVerticalGesture gesture);

        boolean onFinish(TwoFingerVerticalGesture gesture);
    }

    public static abstract class SimpleListener implements Listener {
    }

    static {
        HashSet hashSet = new HashSet();
        SUPPORTED_TYPES = hashSet;
        hashSet.add(3);
    }

    public TwoFingerVerticalGesture(Context context, GesturesManager gesturesManager) {
        super(context, gesturesManager);
    }

    /**
     * The type argument is ignored, and the base check always receives 3. With distanceThreshold
     * 20, a sum of -25 passes, because only its magnitude is compared.
     */
    @Override
    public final boolean canExecute(int type) {
        return Math.abs(this.accumulatedDelta) >= this.distanceThreshold && super.canExecute(3);
    }

    /**
     * Needs at least two entries in pointerIds, and needs both currentEvent and previousEvent to
     * contain those pointers. Example: pointers at y 100 and 200 before (midpoint 150) and at 90
     * and 190 now (midpoint 140) give delta 10, which is added to the sum before either branch
     * runs.
     */
    @Override
    public final boolean analyzeMovement() {
        MotionEvent currentEvent = this.currentEvent;
        ArrayList pointerIds = this.pointerIds;
        float firstY = currentEvent.getY(currentEvent.findPointerIndex(((Integer) pointerIds.get(0)).intValue()));
        MotionEvent currentEvent2 = this.currentEvent;
        float currentFocusY = (firstY + currentEvent2.getY(currentEvent2.findPointerIndex(((Integer) pointerIds.get(1)).intValue()))) / 2.0f;
        MotionEvent previousEvent = this.previousEvent;
        float previousFirstY = previousEvent.getY(previousEvent.findPointerIndex(((Integer) pointerIds.get(0)).intValue()));
        MotionEvent previousEvent2 = this.previousEvent;
        float delta = ((previousFirstY + previousEvent2.getY(previousEvent2.findPointerIndex(((Integer) pointerIds.get(1)).intValue()))) / 2.0f) - currentFocusY;
        this.accumulatedDelta = delta + this.accumulatedDelta;
        // A zero shift during a gesture skips onRotation and falls through to the start check.
        if (this.inProgress && delta != 0.0f) {
            ((Listener) this.listener).onRotation(this, delta);
            return true;
        } else if (!canExecute(3) || !((Listener) this.listener).onFinish(this)) {
            return false;
        } else {
            startGesture();
            return true;
        }
    }

    @Override
    public final boolean isSloppyGesture() {
        // A pair the base class already finds sloppy stays sloppy without the angle check.
        if (!super.isSloppyGesture()) {
            ArrayList pointerIds = this.pointerIds;
            // Expects pointerDistances to hold an entry for the first two pointer ids, in this
            // order.
            PointerDistance distance = this.pointerDistances.get(new PointerIdPair((Integer) pointerIds.get(0), (Integer) pointerIds.get(1)));
            // abs(atan2) gives 0 to 180 degrees, so a line near 180 also passes through the second
            // test. With angleThreshold 20: deltaY 10 and deltaX 100 give about 5.7 degrees and
            // pass, deltaX -100 gives about 174.3 and 180 - 174.3 passes, and deltaX 0 gives 90,
            // which is sloppy.
            double degrees = Math.toDegrees(Math.abs(Math.atan2((double) distance.deltaY, (double) distance.deltaX)));
            double threshold = (double) this.angleThreshold;
            if (degrees <= threshold || 180.0d - degrees <= threshold) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void resetState() {
        this.accumulatedDelta = 0.0f;
    }

    @Override
    public final void gestureStopped() {
        // The base class runs first, then the listener's onStart receives this detector.
        super.gestureStopped();
        ((Listener) this.listener).onStart(this);
    }

    @Override
    public final HashSet handledTypes() {
        return SUPPORTED_TYPES;
    }
}
