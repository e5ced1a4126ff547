/*
 * Acts as one Function1 whose behaviour depends on mode. Mode 0 takes an Integer and returns -1.
 * Any other mode rounds a 2D animation vector to whole numbers, clamps them at zero, and packs
 * them into a PackedSize.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector2D;

import kotlin.jvm.functions.Function1;

public final class ModeFunction implements Function1 {
    public final int mode;

    public ModeFunction(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            // The cast makes a non-Integer argument throw ClassCastException, and the result is -1
            // whatever the value.
            case 0:
                ((Integer) obj).intValue();
                PlaceableRow mediaPlayerLocation = PlaceholderDefaults.defaultParams;
                return -1;
            default:
                // For example (3.6, −1.2) rounds to 4 and −1, the second is clamped to 0, and the
                // packed value is 4L << 32.
                AnimationVector2D vector = (AnimationVector2D) obj;
                int round = Math.round(vector.getV1());
                int i = round < 0 ? 0 : round;
                int round2 = Math.round(vector.getV2());
                int i2 = round2 >= 0 ? round2 : 0;
                // Packs both clamped components into one long: first in the high 32 bits, second in the low 32 bits
                return new PackedSize((((long) i) << 32) | (i2 & 4294967295L));
        }
    }
}
