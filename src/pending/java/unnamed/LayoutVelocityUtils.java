/*
 * Helpers that feed pointer samples from an indirect input device into a fling velocity tracker.
 * Positions and velocities are packed as two floats in one long, with x in the high 32 bits and y
 * in the low 32 bits. getAxisPosition and getAxisVelocity pick the x or y component named by the
 * axis value and move it onto the orientation's axis, zeroing the other. addPointerPosition keeps
 * a short per-gesture history, averages it, projects the result the same way, adds an offset and
 * records it with the event time.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import java.util.ArrayList;

public final class LayoutVelocityUtils {
    /**
     * True only for a release, where the pointer was down before and is up now.
     */
    public static final boolean isIgnoredEvent(IndirectPointerEvent event) {
        return event.previousPressed && !event.pressed;
    }

    public static final long getAxisPosition(IndirectPointerEvent event, Orientation orientation, IndirectPointerAxis axis) {
        // With no orientation, the packed value is returned unchanged.
        if (orientation == null) {
            return event.position;
        }
        // Axis value 1 selects x and 2 selects y; any other value returns the packed position as
        // is.
        int i = axis.value;
        float pos;
        if (i == 1) {
            pos = Float.intBitsToFloat((int) (event.position >> 32));
        } else {
            if (i != 2) {
                return event.position;
            }
            pos = Float.intBitsToFloat((int) (event.position & 4294967295L));
        }
        if (orientation == Orientation.Horizontal) {
            // Horizontal puts the chosen component in x and zero in y. For example, axis 2 with y
            // = 5 on a horizontal orientation gives (5, 0).
            return ((long) Float.floatToRawIntBits(pos) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L);
        }
        // Any orientation other than horizontal puts the component in y and zero in x.
        return ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(pos) & 4294967295L);
    }

    /**
     * Same selection and projection as getAxisPosition, applied to the event's velocity instead of
     * its position.
     */
    public static final long getAxisVelocity(IndirectPointerEvent event, Orientation orientation, IndirectPointerAxis axis) {
        long velocity = event.velocity;
        if (orientation == null) {
            return velocity;
        }
        int i = axis.value;
        float vel;
        if (i == 1) {
            vel = Float.intBitsToFloat((int) (velocity >> 32));
        } else {
            if (i != 2) {
                return velocity;
            }
            vel = Float.intBitsToFloat((int) (velocity & 4294967295L));
        }
        if (orientation == Orientation.Horizontal) {
            return ((long) Float.floatToRawIntBits(vel) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L);
        }
        return ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(vel) & 4294967295L);
    }

    /**
     * Must be called once per event, in order, with the same history object for the whole gesture,
     * because the history's list and index carry over between calls.
     */
    public static final void addPointerPosition(FlingCalculator velocityTracker, IndirectPointerEvent event, Orientation orientation, IndirectPointerAxis pointerAxis, PointerEventHistory pointerEventHistory, long offset) {
        ArrayList events = pointerEventHistory.events;
        long packedValue = event.position;
        boolean pressed = event.pressed;
        // Until smoothing below replaces them, these hold the raw event coordinates.
        float avgX = Float.intBitsToFloat((int) (packedValue >> 32));
        float avgY = Float.intBitsToFloat((int) (event.position & 4294967295L));
        boolean previousPressed = event.previousPressed;
        // A new press starts a fresh history
        if (!previousPressed && pressed) {
            pointerEventHistory.index = 0;
            events.clear();
        }
        // Samples are added while the pointer stays down or stays up. A release is ignored, and a
        // fresh press is skipped because previousPressed is false while pressed is true, so on a
        // press the raw position is used with an empty history.
        if (!isIgnoredEvent(event) && (previousPressed || !pressed)) {
            // Keep the last three events in a ring buffer and smooth the position over them
            if (events.size() == 3) {
                // Once three samples are held, the slot at index, which is the oldest, is
                // overwritten and index advances. Before that, samples are appended and index
                // stays 0.
                events.set(pointerEventHistory.index++, event);
            } else {
                events.add(event);
            }
            // Wraps the ring index, so overwrites go to slots 0, 1, 2 and then 0 again.
            if (pointerEventHistory.index == 3) {
                pointerEventHistory.index = 0;
            }
            // The history is never empty here because a sample was just stored. For example, x
            // values 10, 12 and 14 average to 12.
            ArrayList xValues = new ArrayList<>(events.size());
            int sizeX = events.size();
            for (int i = 0; i < sizeX; i++) {
                xValues.add(Float.valueOf(Float.intBitsToFloat((int) (((IndirectPointerEvent) events.get(i)).position >> 32))));
            }
            avgX = (float) CollectionUtils.average(xValues);
            ArrayList yValues = new ArrayList<>(events.size());
            int sizeY = events.size();
            for (int i = 0; i < sizeY; i++) {
                yValues.add(Float.valueOf(Float.intBitsToFloat((int) (((IndirectPointerEvent) events.get(i)).position & 4294967295L))));
            }
            avgY = (float) CollectionUtils.average(yValues);
        }
        // Repacks the smoothed or raw x and y into one long.
        long calculatedPosition = ((long) Float.floatToRawIntBits(avgX) << 32) | (Float.floatToRawIntBits(avgY) & 4294967295L);
        if (orientation != null) {
            int axis = pointerAxis.value;
            float primaryAxis;
            if (axis == 1) {
                primaryAxis = Float.intBitsToFloat((int) (calculatedPosition >> 32));
            } else {
                // For an unknown axis value, the unprojected position is recorded.
                if (axis != 2) {
                    velocityTracker.flingTracker.addPosition(event.uptimeMillis, PackedOffset.plus(calculatedPosition, offset));
                    return;
                }
                primaryAxis = Float.intBitsToFloat((int) (calculatedPosition & 4294967295L));
            }
            if (orientation == Orientation.Horizontal) {
                calculatedPosition = ((long) Float.floatToRawIntBits(primaryAxis) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L);
            } else {
                calculatedPosition = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(primaryAxis) & 4294967295L);
            }
        }
        // The offset is added to the packed position, and the result is recorded with the event's
        // uptime.
        velocityTracker.flingTracker.addPosition(event.uptimeMillis, PackedOffset.plus(calculatedPosition, offset));
    }
}
