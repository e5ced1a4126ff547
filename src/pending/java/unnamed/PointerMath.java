/*
 * Gesture math on packed offsets, each long holding one float in its high 32 bits and one in its
 * low 32 bits. centroid averages the positions of pointers pressed in both the current and
 * previous event, and averageDistance averages how far those same pointers lie from that centroid;
 * isCurrent selects current or previous positions in both.
 */
package unnamed;

import java.util.List;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerInputChange;

public final class PointerMath {
    /**
     * Returns atan2 of the high float over the low float in degrees, negated; a zero vector
     * returns 0. High 1 and low 0 give atan2 = pi/2, so -90.
     */
    public static final float angleDegrees(long pointerInputEvent) {
        float f = Float.intBitsToFloat((int) (pointerInputEvent >> 32));
        float f2 = Float.intBitsToFloat((int) (pointerInputEvent & 4294967295L));
        if (f == 0.0f && f2 == 0.0f) {
            return 0.0f;
        }
        return (((float) Math.atan2(Float.intBitsToFloat((int) (pointerInputEvent >> 32)), Float.intBitsToFloat((int) (pointerInputEvent & 4294967295L)))) * (-180.0f)) / 3.1415927f;
    }

    public static final long centroid(PointerEvent pointerInputEvent, boolean isCurrent) {
        List<PointerInputChange> changes = pointerInputEvent.changes;
        int size = changes.size();
        long packedValue = 0;
        int i = 0;
        for (int i2 = 0; i2 < size; i2++) {
            PointerInputChange pointerInputChange = changes.get(i2);
            // Pointers that just went down or just came up are skipped, since both flags must
            // hold.
            if (pointerInputChange.pressed && pointerInputChange.previousPressed) {
                packedValue = PackedOffset.plus(packedValue, isCurrent ? pointerInputChange.position : pointerInputChange.previousPosition);
                i++;
            }
        }
        // Sentinel returned when no pointer qualifies.
        if (i == 0) {
            return 9205357640488583168L;
        }
        return PackedOffset.div(packedValue, i);
    }

    public static final float averageDistance(PointerEvent pointerInputEvent, boolean isCurrent) {
        long center = centroid(pointerInputEvent, isCurrent);
        if (PackedOffset.equalsImpl(center, 9205357640488583168L)) {
            return 0.0f;
        }
        List<PointerInputChange> changes = pointerInputEvent.changes;
        int size = changes.size();
        int i = 0;
        float total = 0.0f;
        for (int i2 = 0; i2 < size; i2++) {
            PointerInputChange pointerInputChange = changes.get(i2);
            if (pointerInputChange.pressed && pointerInputChange.previousPressed) {
                long packedValue = isCurrent ? pointerInputChange.position : pointerInputChange.previousPosition;
                total += PackedOffset.getMagnitude(PackedOffset.minus(packedValue, center));
                i++;
            }
        }
        // i is at least 1 here: the centroid was not the sentinel, so some pointer passed the same
        // pressed test.
        return total / i;
    }
}
