/*
 * Applies a float scroll delta to an integer offset held in a PagerStateImpl. The offset is
 * clamped between 0 and maxValue, and the rounding remainder carries over to the next call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScrollOffsetHandler implements Function1 {
    public final PagerStateImpl state;

    public ScrollOffsetHandler(PagerStateImpl pagerState) {
        this.state = pagerState;
    }

    @Override
    public final Object invoke(Object p0) {
        float delta = (Float) p0;
        PagerStateImpl state = this.state;
        IntStateHolder current = state.value;
        MutableIntStateHolder intValue = (MutableIntStateHolder) current;
        float target = intValue.getIntValue() + delta + state.accumulator;
        float clamped = kotlin.ranges.RangesKt.coerceIn(target, 0.0F, ((MutableIntStateHolder) state.maxValue).getIntValue());
        boolean withinBounds = target == clamped;
        float consumed = clamped - intValue.getIntValue();
        int rounded = Math.round(consumed);
        int newValue = intValue.getIntValue() + rounded;
        ((MutableIntStateHolder) current).setIntValue(newValue);
        // Keep the fractional remainder for the next scroll step
        state.accumulator = consumed - rounded;
        // For example, with value 10, accumulator 0, delta 5 and max 12: target 15 clamps to 12,
        // consumed is 2, the value becomes 12, and 2 is returned instead of the delta.
        return !withinBounds ? consumed : delta;
    }
}
