/*
 * Keeps per-tracker state in a synchronized weak map, whose entries drop once a VelocityTracker is
 * no longer strongly held, and wraps the platform's per-axis velocity query.
 */
package unnamed;

import android.view.VelocityTracker;

import java.util.Collections;

import java.util.Map;
import java.util.WeakHashMap;

public final class VelocityTrackerRegistry {

    public static final class AxisVelocityCompat {
        public static float getAxisVelocity(VelocityTracker velocityTracker, int axis) {
            return velocityTracker.getAxisVelocity(axis);
        }
    }

    public static final Map<VelocityTracker, TrackerState> trackerStates = Collections.synchronizedMap(new WeakHashMap<>());
}
