/*
 * Fling decay spec whose duration, target and progress come from a spline deceleration held in
 * DecayParams, built from the fling friction and the density. getDurationNanos and getTargetValue
 * evaluate the exponential formula directly; the time-based queries ask DecayParams for a Fling
 * and scale its distance by a coefficient looked up at the elapsed fraction of its duration.
 */
package unnamed;

public final class ExponentialDecaySpec implements ValueInterpolator {
    public final DecayParams decay;

    public ExponentialDecaySpec(DensityScope2 density) {
        this.decay = new DecayParams(FlingDefaults.FRICTION, density);
    }

    @Override
    public final float getVelocityThreshold() {
        return 0.0f;
    }

    @Override
    public final long getDurationNanos(float initVelocity) {
        // exp of the scaled deceleration is multiplied by 1000 and truncated to a long before the
        // 1,000,000 factor, so the duration is always a whole number of milliseconds in
        // nanoseconds.
        return (long) (Math.exp(this.decay.splineDeceleration(initVelocity) / (MapZoomConstants.DECELERATION_RATE - 1.0d))
                * 1000.0d)
                * 1000000;
    }

    @Override
    public final float getTargetValue(float initValue, float initVelocity) {
        DecayParams decayParams = this.decay;
        double deceleration = decayParams.splineDeceleration(initVelocity);
        double rate = MapZoomConstants.DECELERATION_RATE;
        double exponent = rate / (rate - 1.0d);
        double scale = decayParams.friction * decayParams.physicalCoefficient;
        float distance = (float) (Math.exp(deceleration * exponent) * scale);
        // exp is always positive, so signum supplies the direction; a zero velocity gives signum 0
        // and the target equals initValue.
        return (Math.signum(initVelocity) * distance) + initValue;
    }

    @Override
    public final float getVelocityFromNanos(long playTimeNanos, float initValue) {
        // Nanoseconds become milliseconds to match fling.duration; a non-positive duration counts
        // as fully elapsed (fraction 1).
        long playTime = playTimeNanos / 1000000;
        DecayParams.Fling fling = this.decay.fling(initValue);
        long duration = fling.duration;
        float fraction = duration > 0 ? ((float) playTime / ((float) duration)) : 1.0f;
        float velocityCoefficient = ValueFraction.at(fraction).velocityCoefficient;
        return Math.signum(fling.velocity) * velocityCoefficient * fling.distance / ((float) fling.duration) * 1000.0f;
    }

    @Override
    public final float getValueFromNanos(long playTimeNanos, float initValue, float initVelocity) {
        long playTime = playTimeNanos / 1000000;
        DecayParams.Fling fling = this.decay.fling(initVelocity);
        long duration = fling.duration;
        // The fraction is not clamped, so play times past the duration give values above 1 for
        // ValueFraction.at.
        float f = duration > 0
                ? (float) playTime / duration
                : 1.0f;
        float value = ValueFraction.at(f).distanceCoefficient;
        return (Math.signum(fling.velocity)
                * fling.distance
                * value) + initValue;
    }
}
