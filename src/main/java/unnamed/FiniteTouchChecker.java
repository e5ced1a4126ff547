/*
 * Stateless singleton that checks whether one pointer of a MotionEvent has usable raw screen
 * coordinates.
 */
package unnamed;

import android.view.MotionEvent;

public final class FiniteTouchChecker {
    public static final FiniteTouchChecker INSTANCE = new FiniteTouchChecker();

    // True when neither raw coordinate is NaN or infinite.
    public final boolean hasFiniteRawCoordinates(MotionEvent motionEvent, int i) {
        // Masking with Integer.MAX_VALUE clears the sign bit, so one upper bound on the bit
        // pattern tests negative and positive values alike.
        return (Float.floatToRawIntBits(motionEvent.getRawX(i)) & Integer.MAX_VALUE) < 2139095040 && (Float.floatToRawIntBits(motionEvent.getRawY(i)) & Integer.MAX_VALUE) < 2139095040;
    }
}
