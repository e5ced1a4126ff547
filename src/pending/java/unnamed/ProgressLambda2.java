/*
 * Updates a PlaybackControls target from MarkerState2. It sets pitch to the state's current float
 * value minus the target's packed height. When animated and the state is not visible, it also
 * scales the target uniformly by the eased ratio of that value to the state's range.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProgressLambda2 implements Function1 {
    public final boolean $animated;
    public final MarkerState2 $state;

    public ProgressLambda2(MarkerState2 markerState2, boolean animated) {
        this.$state = markerState2;
        this.$animated = animated;
    }

    @Override
    public final Object invoke(Object obj) {
        PlaybackControls playbackControls = (PlaybackControls) obj;
        MarkerState2 markerState2 = this.$state;
        float offset = ((FrameDuration) markerState2.velocityState).getFloatValue();
        // The low 32 bits of the packed size hold the height
        playbackControls.setPitch(offset - Float.intBitsToFloat((int) (playbackControls.getSize() & 0xffffffffL)));
        if (this.$animated && !markerState2.isVisible()) {
            float offset2 = ((FrameDuration) markerState2.velocityState).getFloatValue();
            // The ratio is eased with Easings.STANDARD and then clamped to 0..1 by hand, so
            // overshoot never scales outside that range. Example: value 30 and range 60 give
            // STANDARD applied to 0.5.
            float f = Easings.STANDARD.transform(offset2 / markerState2.getRange());
            float fCoerceIn = f < 0.0f ? 0.0f : f;
            if (fCoerceIn > 1.0f) {
                fCoerceIn = 1.0f;
            }
            playbackControls.setScaleX(fCoerceIn);
            playbackControls.setScaleY(fCoerceIn);
        }
        return Unit.INSTANCE;
    }
}
