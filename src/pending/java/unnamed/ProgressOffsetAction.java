/*
 * Sets the alpha of a PlaybackControls argument from how far a FlingState's position lies from
 * this item's offset.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProgressOffsetAction implements Function1 {
    public final FlingState progressState;
    public final int offset;

    public ProgressOffsetAction(FlingState floatFlingState, int i) {
        this.progressState = floatFlingState;
        this.offset = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object controlsObj) {
        final PlaybackControls controls = (PlaybackControls) controlsObj;
        FlingState progressState = this.progressState;
        // With current index 2, offset 2 and offset fraction 0.25, the distance is 0.25, so lerp
        // gets 0.75. Any distance of 1 or more gives 0.
        float newOffset = progressState.getCurrentIndex() - this.offset;
        // Fades from full opacity down to 0.8 as the item moves one position away.
        final float alpha = FloatLerp.lerp(0.8f, 1.0f,
                1.0f - kotlin.ranges.RangesKt.coerceIn(Math.abs(progressState.getOffsetFraction() + newOffset), 0.0f, 1.0f));
        controls.setAlpha(alpha);
        return Unit.INSTANCE;
    }
}
