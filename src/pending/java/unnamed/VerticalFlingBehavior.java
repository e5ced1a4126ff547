/*
 * Nested-scroll handler that, while the fling state's velocity is not negligible, consumes the
 * first component of source-1 pre-scroll. It clamps that value to a window built from velocity,
 * scale and bounds, then maps it through the state's decay. Pre-fling returns a copy of the
 * available velocity, post-fling returns an empty velocity, and post-scroll from source 2 cancels
 * when the first component is left over.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;

public final class VerticalFlingBehavior implements AnimationSpecBase {
    public final FlingState state;

    public VerticalFlingBehavior(FlingState flingState) {
        ScrollOrientation orientation = ScrollOrientation.Vertical;
        this.state = flingState;
    }

    @Override
    public final Object onPreFling(long j, long j2, Continuation<? super PackedVelocity> continuation) {
        ScrollOrientation orientation = ScrollOrientation.Vertical;
        ScrollOrientation orientation2 = ScrollOrientation.Vertical;
        long velocity = PackedVelocity.copy(0.0f, 0.0f, 1, j2);
        return new PackedVelocity(velocity);
    }

    @Override
    public final long onPreScroll(int i, long j) {
        ScrollOrientation orientation = ScrollOrientation.Vertical;
        // Nothing is consumed unless the source is 1 and |velocity| exceeds 1e-6.
        if (i != 1 || Math.abs(this.state.getVelocity()) <= 1.0E-6d) {
            return 0L;
        }
        // The first component sits in the high 32 bits of the packed offset.
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        if (Math.abs(intBitsToFloat) <= 0.0f) {
            return 0L;
        }
        float velocity = this.state.getVelocity() * this.state.getScale();
        // One end of the window is velocity×scale. The other is shifted by padding plus extent
        // against the velocity's sign. Velocity -2, scale 10 and shift 30 give [-20, 10].
        int padding = this.state.getBounds().getPadding() + this.state.getBounds().getExtent();
        float velocity2 = padding * (-Math.signum(this.state.getVelocity())) + velocity;
        // With positive velocity the ends come out reversed, so they are swapped. Velocity 2 gives
        // 20 and -10, which becomes [-10, 20].
        if (this.state.getVelocity() > 0.0f) {
            float swap = velocity2;
            velocity2 = velocity;
            velocity = swap;
        }
        // The clamped delta is negated before the decay and negated back afterwards.
        float f = -kotlin.ranges.RangesKt.coerceIn(intBitsToFloat, velocity, velocity2);
        float computeDecay = -this.state.flingDecay.computeDecay(f);
        ScrollOrientation orientation2 = ScrollOrientation.Vertical;
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));
        // Packs the decayed value into the high bits and returns the second component unchanged in
        // the low bits.
        return ((long) Float.floatToRawIntBits(computeDecay) << 32) | (Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L);
    }

    @Override
    public final Object onPostFling(long j, Continuation continuation) {
        return CoroutineUtilsKt.emptyVelocity();
    }

    @Override
    public final long onPostScroll(int i, long j, long j2) {
        if (i == 2) {
            ScrollOrientation orientation = ScrollOrientation.Vertical;
            // A nonzero first component left over from source 2 throws CancellationException.
            if (Float.intBitsToFloat((int) (j2 >> 32)) != 0.0f) {
                throw new CancellationException("Scroll cancelled");
            }
        }
        return 0L;
    }
}
