/*
 * Nested-scroll hook that never consumes scroll. onPreScroll adds each vertical delta to
 * offsetState. When the total passes 50 in either direction, it reports the direction through
 * onThresholdCrossed and resets to zero. Fling and post-scroll callbacks keep default behaviour.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class SwipeThresholdDetector implements AnimationSpecBase {
    public final Function1<Boolean, Unit> onThresholdCrossed;
    public final FloatValueHolder offsetState;

    public SwipeThresholdDetector(Function1 onThresholdCrossed, FloatValueHolder offsetState) {
        this.onThresholdCrossed = onThresholdCrossed;
        this.offsetState = offsetState;
    }

    @Override
    public final Object onPostFling(long j, long j2, Continuation continuation) {
        return CoroutineUtilsKt.defaultPostFlingResult();
    }

    @Override
    public final long onPreScroll(int i, long j) {
        FloatValueHolder floatValueHolder = this.offsetState;
        float floatValue = floatValueHolder.getFloatValue();
        // Accumulates the vertical component packed in the low 32 bits
        floatValueHolder.setFloatValue(floatValue + Float.intBitsToFloat((int) (j & 4294967295L)));
        // Example: deltas -20, -20 and -15 sum to -55, which passes 50, so the callback gets true.
        if (Math.abs(floatValueHolder.getFloatValue()) > 50.0f) {
            this.onThresholdCrossed.invoke(Boolean.valueOf(floatValueHolder.getFloatValue() < 0.0f));
            // Resetting means each further report needs another full 50 units; opposite deltas
            // cancel out first.
            floatValueHolder.setFloatValue(0.0f);
        }
        // Zero in both packed components, so the child still receives the whole scroll.
        return 0L;
    }

    @Override
    public final Object onPreFling(long j, Continuation continuation) {
        return CoroutineUtilsKt.defaultPreFlingResult();
    }

    @Override
    public final long onPostScroll(int i, long j, long j2) {
        // Leftover scroll after the child is ignored.
        return 0L;
    }
}
