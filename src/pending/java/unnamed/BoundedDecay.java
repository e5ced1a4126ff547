/*
 * Snap offset calculator that wraps another calculator and bounds its result using the shared
 * fling state's current offset and step size.
 */
package unnamed;

public final class BoundedDecay implements SnapOffsetCalculator {
    public final FlingState state;
    public final SnapOffsetCalculator delegate;

    public BoundedDecay(FlingState flingState, SnapOffsetCalculator delegate) {
        this.state = flingState;
        this.delegate = delegate;
    }

    @Override
    public final float calculateOffset(float velocity, float offset, float bound) {
        float delegateOffset = this.delegate.calculateOffset(velocity, offset, bound);
        // With positive velocity it overshoots when velocity plus offset exceeds bound; otherwise
        // it overshoots when that sum reaches zero or below.
        boolean overshoots = velocity > 0.0f ? velocity + offset > bound : velocity + offset <= 0.0f;
        if (Math.abs(delegateOffset) == 0.0d || !overshoots) {
            if (Math.abs(this.state.offset) < 1.0E-6d) {
                return 0.0f;
            }
            // Undo the current offset, optionally add one step, then clamp. For example, offset
            // 30, step 100, extra step on and bound 50 give -30 + 100 = 70, clamped to 50.
            float target = (-1.0f) * this.state.offset;
            if (((Boolean) ((ObservableState) this.state.extraStepState).getValue()).booleanValue()) {
                target += this.state.stepSize();
            }
            return kotlin.ranges.RangesKt.coerceIn(target, -bound, bound);
        }
        // Step in whole step sizes until the delegate's offset is reached.
        float target = (-1.0f) * this.state.offset;
        // Example: offset 10, step 100 and delegate 250 run -10, 90, 190, 290, and 290 is
        // returned.
        while (delegateOffset > 0.0f && target < delegateOffset) {
            target += (float) this.state.stepSize();
        }
        while (delegateOffset < 0.0f && target > delegateOffset) {
            target -= (float) this.state.stepSize();
        }
        return target;
    }

    @Override
    public final AnchoredSpringSpec getTypeConverter() {
        return SnapOffsetCalculator.Companion.defaultConverter;
    }
}
