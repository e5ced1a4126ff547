/*
 * Float animation spec that waits delayMillis, then moves from start to target along the easing
 * curve over durationMillis, with all times kept in nanoseconds. getValueFromNanos interpolates,
 * getVelocityFromNanos differentiates that value numerically, and getEndVelocity and
 * getDurationNanos both use the full delay-plus-duration span.
 */
package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.FloatAnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedFloatAnimationSpec;

public final class TimedEasingCurve implements FloatAnimationSpec {
    public final int durationMillis;
    public final Easing easing;
    public final long durationNanos;
    public final long delayNanos;

    public TimedEasingCurve(int durationMillis, int delayMillis, Easing easing) {
        this.durationMillis = durationMillis;
        this.easing = easing;
        // Multiplying by a long literal widens before the multiply, so large millisecond counts do
        // not overflow int.
        this.durationNanos = durationMillis * 1000000L;
        this.delayNanos = delayMillis * 1000000L;
    }

    @Override
    public final VectorizedFloatAnimationSpec vectorize(TwoWayConverter converter) {
        return new VectorizedFloatAnimationSpec<>(this);
    }
    
    @Override
    public final float getEndVelocity(float start, float target, float velocity) {
        return getVelocityFromNanos(getDurationNanos(start, target, velocity), start, target, velocity);
    }

    @Override
    public final float getValueFromNanos(long time, float start, float target, float velocity) {
        long delta = time - delayNanos;
        if (delta < 0L) delta = 0L;
        if (delta > durationNanos) delta = durationNanos;
        // Elapsed time is clamped and turned into a 0..1 fraction, and zero duration jumps
        // straight to 1: with 300 ms duration and 100 ms delay, time 250 ms gives 150 ms and t
        // 0.5.
        float t = durationMillis == 0 ? 1.0F : (float)delta / durationNanos;
        float x = easing.transform(t);
        return (1 - x) * start + x * target;
    }

    @Override
    public final float getVelocityFromNanos(long time, float start, float target, float velocity) {
        long delta = time - delayNanos;
        if (delta < 0L) delta = 0L;
        if (delta > durationNanos) delta = durationNanos;
        if (delta == 0L) return velocity;
        long dt = 1000000L;
        // The value difference over one millisecond is scaled by 1000 to give units per second.
        return 1000f * (getValueFromNanos(delta, start, target, velocity) - getValueFromNanos(delta - dt, start, target, velocity));
    }

    @Override
    public final long getDurationNanos(float start, float target, float velocity) {
        return durationNanos + delayNanos;
    }
}
