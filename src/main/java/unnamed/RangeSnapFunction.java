/*
 * Slider value callback. It clamps an incoming Float into valueRange and, when steps is positive,
 * snaps it to the nearest of steps + 2 evenly spaced ticks. If the result differs from
 * currentValue, it reports it through onValueChange and then onValueChangeFinished. The Boolean
 * result tells whether anything was reported.
 */
package unnamed;

import androidx.compose.ui.util.MathHelpersKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.ClosedRange;
import kotlin.ranges.RangesKt;

public final class RangeSnapFunction implements Function1 {
    public final ClosedFloatingPointRange valueRange;
    public final int steps;
    public final float currentValue;
    public final Function1 onValueChange;
    public final Function0 onValueChangeFinished;

    public RangeSnapFunction(ClosedFloatingPointRange closedFloatingPointRange, int i, float f, Function1 function1, Function0 function0) {
        this.valueRange = closedFloatingPointRange;
        this.steps = i;
        this.currentValue = f;
        this.onValueChange = function1;
        this.onValueChangeFinished = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        float floatValue = (Float) obj;
        ClosedRange range = this.valueRange;
        // Clamping first keeps out-of-range input at the nearest bound. When steps is 0 or less,
        // this clamped value is the final result.
        float snapped = RangesKt.coerceIn(floatValue, ((Number) range.getStart()).floatValue(), ((Number) range.getEndInclusive()).floatValue());
        int i = this.steps;
        boolean z = false;
        if (i > 0) {
            // Interior ticks plus both bounds: steps 4 on 0..10 gives tickCount 5 and ticks 0, 2,
            // 4, 6, 8, 10.
            int tickCount = i + 1;
            if (tickCount >= 0) {
                // Snap to the nearest tick between the range bounds.
                float minDistance = Float.MAX_VALUE;
                float closest = snapped;
                int i2 = 0;
                while (true) {
                    float lerp = MathHelpersKt.lerp(((Number) range.getStart()).floatValue(), ((Number) range.getEndInclusive()).floatValue(), (float) i2 / tickCount);
                    float distance = lerp - snapped;
                    // Using <= lets a later tick win a tie: 5.0 is 1 from both 4 and 6 and snaps
                    // to 6, while 4.9 snaps to 4.
                    if (Math.abs(distance) <= minDistance) {
                        minDistance = Math.abs(distance);
                        closest = lerp;
                    }
                    if (i2 == tickCount) {
                        snapped = closest;
                        break;
                    }
                    i2++;
                }
            }
        }
        // Exact float comparison. An unchanged value triggers neither callback and returns false.
        if (snapped != this.currentValue) {
            this.onValueChange.invoke(snapped);
            Function0 function0 = this.onValueChangeFinished;
            if (function0 != null) {
                function0.invoke();
            }
            z = true;
        }
        return z;
    }
}
