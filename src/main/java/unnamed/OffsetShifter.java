/*
 * Maps a packed ConstraintUtils value to a copy shifted by zero and by the negated, rounded
 * dpOffset; for dpOffset 12.6 the second shift is -13.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class OffsetShifter implements Function1 {
    public final float dpOffset;

    public OffsetShifter(float dpOffset) {
        this.dpOffset = dpOffset;
    }

    @Override
    public final Object invoke(Object o) {
        long shifted = ConstraintUtils.offset(ConstraintUtils.copy(0, 0, 0, 0, 10, ((ConstraintUtils) o).value), 0, -MathKt.roundToInt(dpOffset));
        return new ConstraintUtils(shifted);
    }
}
