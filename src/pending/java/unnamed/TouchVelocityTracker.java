/*
 * Extends a multi-touch detector with an Android VelocityTracker that records movement while a
 * gesture is tracked and, on stop, computes velocity per second and releases the tracker.
 * onTouchEvent calls the gesture hook for several actions, honours a pending reset, feeds the
 * current event to any live tracker, defers to the parent detector, then stops tracking on cancel
 * or when too few pointers remain.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;

import java.util.HashSet;
import java.util.Set;

public abstract class TouchVelocityTracker<L> extends MultiTouchDetector<L> {
    public final Set<Integer> pointerIds;
    public boolean isTracking;
    public boolean pendingReset;
    public VelocityTracker velocityTracker;
    public float velocityX;
    public float velocityY;

    public TouchVelocityTracker(Context context, TouchListener touchListener) {
        super(context, touchListener);
        // createPointerIdSet runs during construction, before subclass fields are initialised, so
        // implementations must not read their own fields.
        pointerIds = createPointerIdSet();
    }

    public abstract HashSet createPointerIdSet();

    public boolean onTouchEvent(MotionEvent motionEvent) {
        boolean ret;
        int actionMasked = motionEvent.getActionMasked();

        // Masked actions 0, 3, 5 and 6 each call onGesture before the parent handles the event.
        if (actionMasked == 0) {
            onGesture();
        } else {
            switch (actionMasked) {
                case 3:
                    onGesture();
                    break;
                case 5:
                case 6:
                    onGesture();
            }
        }

        // A pending reset is consumed once: cleared first, then onGesture and stopTracking, which
        // calls onGesture again.
        if (pendingReset) {
            pendingReset = false;
            onGesture();
            stopTracking();
        }

        VelocityTracker velocityTracker = this.velocityTracker;
        if (velocityTracker != null) {
            // Adds currentEvent, not the motionEvent parameter; a tracker only exists between
            // startTracking and stopTracking.
            velocityTracker.addMovement(currentEvent);
        }

        ret = super.onTouchEvent(motionEvent);

        // Action 1 or 6 stops tracking when fewer pointers than required remain, and action 3
        // stops it outright; each stop returns true in place of the parent's result.
        if (actionMasked != 1) {
            switch (actionMasked) {
                case 3:
                    if (isTracking) {
                        stopTracking();
                        return true;
                    }
                    break;
                case 6:
                    if (activePointers.size() < getRequiredPointers() && isTracking) {
                        stopTracking();
                        return true;
                    }
                    break;
            }
        } else {
            if (activePointers.size() < getRequiredPointers() && isTracking) {
                stopTracking();
                return true;
            }
        }

        return ret;
    }

    public final void startTracking() {
        // Obtains a tracker only if none is held, so a second call keeps the movement already
        // recorded.
        isTracking = true;
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
    }

    public void stopTracking() {
        isTracking = false;

        if (velocityTracker != null) {
            // Velocity is read before recycle, since a recycled tracker must not be used;
            // velocityX and velocityY keep these values until the next stop with a live tracker.
            velocityTracker.computeCurrentVelocity(1000);
            velocityX = velocityTracker.getXVelocity();
            velocityY = velocityTracker.getYVelocity();
            velocityTracker.recycle();
            velocityTracker = null;
        }

        onGesture();
    }
}
