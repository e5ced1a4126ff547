/*
 * A Compose semantics block that marks its receiver as a progress bar, publishing the stored
 * value, the range and the step count as ProgressBarRangeInfo.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public final class RangeClampSetter implements Function1 {
    public final ClosedFloatingPointRange range;
    /**
     * The number of steps passed to ProgressBarRangeInfo unchanged.
     */
    public final int steps;

    public RangeClampSetter(float value, ClosedFloatingPointRange range, int steps) {
        this.value = value;
        this.range = range;
        this.steps = steps;
    }

    public final float value;

    @Override
    public final Object invoke(Object receiver) {
        int size;
        float clamped;
        // The value is clamped into the range first: with a range of 0..1, a value of 1.4 is
        // reported as 1.0 and −0.2 as 0.0.
        clamped = ((Number) RangesKt.coerceIn(this.value, this.range)).floatValue();
        size = this.steps;
        androidx.compose.ui.semantics.SemanticsPropertiesKt.setProgressBarRangeInfo((androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver, new androidx.compose.ui.semantics.ProgressBarRangeInfo(clamped, this.range, size));
        return Unit.INSTANCE;
    }
}
