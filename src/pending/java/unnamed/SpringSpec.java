/*
 * Provides a float spring animation. The constructor validates the damping ratio and stiffness and
 * stores sqrt(stiffness) as the natural frequency on one SpringState, keeping the visibility
 * threshold in scale. Value and velocity queries turn nanoseconds into whole milliseconds, write
 * the target into that shared SpringState and unpack one half of the long its updateValues
 * returns, so every query overwrites the target that later queries see. getDurationNanos works in
 * threshold units and, for each damping regime, estimates when the motion settles to within 1
 * unit. It refines the overdamped and critically damped estimates with Newton's method.
 */
package unnamed;

public final class SpringSpec implements FloatDecayAnimationSpec {
    /**
     * Holds the visibility threshold; getDurationNanos divides displacement and velocity by it, so
     * a smaller threshold gives a longer duration.
     */
    public final float scale;
    /**
     * Shared by every call on this instance; its finalPosition is overwritten by each value or
     * velocity query.
     */
    public final SpringState spring;

    /**
     * The defaults set first (frequency sqrt(50), ratio 1) are replaced by the arguments.
     * Stiffness 400, for example, stores a natural frequency of 20, and a damping ratio of 0
     * passes the check.
     */
    public SpringSpec(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.scale = visibilityThreshold;
        SpringState springState = new SpringState();
        springState.finalPosition = 1.0F;
        springState.naturalFrequency = Math.sqrt(50.0);
        springState.dampingRatio = 1.0F;
        if (dampingRatio < 0.0F) {
            ArgumentErrors.raise("Damping ratio must be non-negative");
        }
        springState.dampingRatio = dampingRatio;
        if (stiffness <= 0.0F) {
            ArgumentErrors.raise("Spring stiffness constant must be positive.");
        }
        springState.naturalFrequency = Math.sqrt(stiffness);
        this.spring = springState;
    }

    @Override
    public final VectorInterpolator vectorize(TypeConverter typeConverter) {
        // Wraps this spec, so the vector interpolator works on the same SpringState.
        return new SpringVectorInterpolator<>(this);
    }

    @Override
    public final float getTargetValue(float initialValue, float targetValue, float initialVelocity) {
        return 0.0F;
    }

    @Override
    public final float getValueFromNanos(long playTime, float initialValue, float targetValue, float initialVelocity) {
        // Integer division truncates, so 16,666,666 ns becomes 16 ms.
        long playTimeMillis = playTime / 1000000L;
        SpringState springState = this.spring;
        // The target must be written before each update because an earlier query on this shared
        // SpringState may have left a different one.
        springState.finalPosition = targetValue;
        // the value is packed into the upper 32 bits
        return Float.intBitsToFloat((int) (springState.updateValues(playTimeMillis, initialValue, initialVelocity) >> 32));
    }

    @Override
    public final float getVelocityFromNanos(long playTime, float initialValue, float targetValue, float initialVelocity) {
        long playTimeMillis = playTime / 1000000L;
        SpringState springState = this.spring;
        springState.finalPosition = targetValue;
        // the velocity is packed into the lower 32 bits
        return Float.intBitsToFloat((int) (springState.updateValues(playTimeMillis, initialValue, initialVelocity) & 0xffffffffL));
    }

    @Override
    public final long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
        SpringState springState = this.spring;
        double naturalFrequency = springState.naturalFrequency;
        // Stiffness is recovered by squaring the stored frequency: 20 gives 400.
        float stiffness = (float) (naturalFrequency * naturalFrequency);
        float dampingRatio = springState.dampingRatio;
        float scale = this.scale;
        // Both inputs become threshold units: a start 100 away from the target with a threshold of
        // 0.01 gives a displacement of 10000.
        float scaledDisplacement = (initialValue - targetValue) / scale;
        float scaledVelocity = initialVelocity / scale;
        long durationMillis;
        if (dampingRatio == 0.0F) {
            // an undamped spring never settles
            durationMillis = 9223372036854L;
        } else {
            double stiffnessValue = stiffness;
            double damping = dampingRatio;
            double velocity = scaledVelocity;
            double displacement = scaledDisplacement;
            // c = 2ζ√k and the discriminant c² − 4k give the roots (−c ± √disc)/2 of r² + c·r + k
            // = 0. For k 400 and ζ 0.5, c is 20 and disc is −1200, so firstRoot is −10 and
            // firstRootImaginary is about 17.32.
            double dampingCoefficient = Math.sqrt(stiffnessValue) * (damping * 2.0);
            double discriminant = dampingCoefficient * dampingCoefficient - stiffnessValue * 4.0;
            double realRoot;
            if (discriminant < 0.0) {
                realRoot = 0.0;
            } else {
                realRoot = Math.sqrt(discriminant);
            }
            double imaginaryRoot = discriminant < 0.0 ? Math.sqrt(Math.abs(discriminant)) : 0.0;
            double negatedCoefficient = -dampingCoefficient;
            double firstRoot = (negatedCoefficient + realRoot) * 0.5;
            double firstRootImaginary = imaginaryRoot * 0.5;
            double secondRoot = (negatedCoefficient - realRoot) * 0.5;
            // Starting at rest on the target needs no time at all.
            if (displacement == 0.0 && velocity == 0.0) {
                durationMillis = 0L;
            } else {
                // Mirrors a negative displacement to a positive one, flipping the velocity with
                // it, so the formulas below only handle x0 ≥ 0.
                if (displacement < 0.0) {
                    velocity = -velocity;
                }
                double absDisplacement = Math.abs(displacement);
                double targetSign = 1.0;
                double criticalSign = -1.0;
                double delta = Double.MAX_VALUE;
                double time;
                if (damping > 1.0) {
                    // overdamped
                    double rootDifference = firstRoot - secondRoot;
                    // Position is c1·e^(r1·t) + c2·e^(r2·t), with c1 + c2 equal to the
                    // displacement. Each logarithm estimates when one term alone reaches magnitude
                    // 1, and the later finite estimate is kept.
                    double secondCoefficient = (firstRoot * absDisplacement - velocity) / rootDifference;
                    double firstCoefficient = absDisplacement - secondCoefficient;
                    time = Math.log(Math.abs(1.0 / firstCoefficient)) / firstRoot;
                    double secondTime = Math.log(Math.abs(1.0 / secondCoefficient)) / secondRoot;
                    // only finite estimates are taken into account
                    if ((Double.doubleToRawLongBits(time) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                        if ((Double.doubleToRawLongBits(secondTime) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                            time = Math.max(time, secondTime);
                        }
                    } else {
                        time = secondTime;
                    }
                    double firstRate = firstCoefficient * firstRoot;
                    // This is the time at which the derivative c1·r1·e^(r1·t) + c2·r2·e^(r2·t) is
                    // zero; a NaN or non-positive result means the curve has no turning point
                    // ahead.
                    double inflectionTime = Math.log(firstRate / (-secondCoefficient * secondRoot)) / (secondRoot - firstRoot);
                    if (!Double.isNaN(inflectionTime) && !(inflectionTime <= 0.0)) {
                        if (inflectionTime > 0.0) {
                            double firstTerm = Math.exp(firstRoot * inflectionTime) * firstCoefficient;
                            // If the curve at its turning point stays above −1, the search aims at
                            // +1 (targetSign −1), starting from 0 when c2 > 0 and c1 < 0.
                            // Otherwise it starts where the second derivative vanishes and aims at
                            // −1.
                            if (-(Math.exp(inflectionTime * secondRoot) * secondCoefficient + firstTerm) < 1.0) {
                                time = secondCoefficient > 0.0 && firstCoefficient < 0.0 ? 0.0 : time;
                                targetSign = -1.0;
                            } else {
                                time = Math.log(-(secondCoefficient * secondRoot * secondRoot) / (firstRate * firstRoot)) / rootDifference;
                            }
                        } else {
                            time = Math.log(-(secondCoefficient * secondRoot * secondRoot) / (firstRate * firstRoot)) / rootDifference;
                        }
                    } else {
                        targetSign = -1.0;
                    }
                    double firstDerivative = Math.exp(firstRoot * time) * firstRate;
                    double secondRate = secondCoefficient * secondRoot;
                    // Newton steps are skipped when the slope at the starting time is below 0.0001
                    // in magnitude. Otherwise they stop after 100 iterations or once a step
                    // changes the time by 0.001 s or less.
                    if (!(Math.abs(Math.exp(secondRoot * time) * secondRate + firstDerivative) < 0.0001)) {
                        // Newton iterations
                        int iteration = 0;
                        while (delta > 0.001 && iteration < 100) {
                            iteration++;
                            double firstExponent = firstRoot * time;
                            double firstValue = Math.exp(firstExponent) * firstCoefficient;
                            double secondExponent = secondRoot * time;
                            double position = Math.exp(secondExponent) * secondCoefficient + firstValue + targetSign;
                            double firstSlope = Math.exp(firstExponent) * firstRate;
                            double nextTime = time - position / (Math.exp(secondExponent) * secondRate + firstSlope);
                            delta = Math.abs(time - nextTime);
                            time = nextTime;
                        }
                    }
                } else if (damping < 1.0) {
                    // underdamped
                    double sineCoefficient = (velocity - firstRoot * absDisplacement) / firstRootImaginary;
                    // Settles when the envelope √(C² + x0²)·e^(r·t) falls to 1. With k 400, ζ 0.5,
                    // x0 10000 and v 0, C is about 5773.5 and the envelope starts near 11547.
                    // ln(1/11547) is about −9.354, which divided by −10 gives about 0.935 s.
                    time = Math.log(1.0 / Math.sqrt(sineCoefficient * sineCoefficient + absDisplacement * absDisplacement)) / firstRoot;
                } else {
                    // critically damped
                    double rootDisplacement = firstRoot * absDisplacement;
                    double secondCoefficient = velocity - rootDisplacement;
                    time = Math.log(Math.abs(1.0 / absDisplacement)) / firstRoot;
                    double estimate;
                    double logInverse = estimate = Math.log(Math.abs(1.0 / secondCoefficient));
                    for (int i = 0; i < 6; i++) {
                        estimate = logInverse - Math.log(Math.abs(estimate / firstRoot));
                    }
                    double secondTime = estimate / firstRoot;
                    // only finite estimates are taken into account
                    if ((Double.doubleToRawLongBits(time) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                        if ((Double.doubleToRawLongBits(secondTime) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                            time = Math.max(time, secondTime);
                        }
                    } else {
                        time = secondTime;
                    }
                    // The turning point is where (c2 + r·(x0 + c2·t))·e^(r·t) is zero. If the
                    // value there stays above −1, Newton aims at +1; otherwise it starts at the
                    // second-derivative zero −2/r − x0/c2 and aims at −1 (criticalSign 1).
                    double inflectionTime = -(rootDisplacement + secondCoefficient) / (firstRoot * secondCoefficient);
                    double inflectionExponent = firstRoot * inflectionTime;
                    double firstTerm = Math.exp(inflectionExponent) * absDisplacement;
                    double inflectionValue = Math.exp(inflectionExponent) * (secondCoefficient * inflectionTime) + firstTerm;
                    if (!Double.isNaN(inflectionTime) && !(inflectionTime <= 0.0)) {
                        if (inflectionTime > 0.0 && -inflectionValue < 1.0) {
                            time = secondCoefficient < 0.0 && absDisplacement > 0.0 ? 0.0 : time;
                        } else {
                            time = -(2.0 / firstRoot) - absDisplacement / secondCoefficient;
                            criticalSign = 1.0;
                        }
                    }
                    // Newton iterations
                    int iteration = 0;
                    while (delta > 0.001 && iteration < 100) {
                        iteration++;
                        double exponent = firstRoot * time;
                        // Each Newton step divides the position plus criticalSign by its
                        // derivative, e^u·((u + 1)·c2 + r·x0), where u = r·t.
                        double nextTime = time - (Math.exp(exponent) * (secondCoefficient * time + absDisplacement) + criticalSign)
                                / (Math.exp(exponent) * ((exponent + 1.0) * secondCoefficient + rootDisplacement));
                        delta = Math.abs(time - nextTime);
                        time = nextTime;
                    }
                }
                // Seconds are truncated to whole milliseconds and then scaled to nanoseconds, so
                // every duration is a multiple of 1,000,000: 0.935 s returns 935,000,000.
                durationMillis = (long) (time * 1000.0);
            }
        }
        return durationMillis * 1000000L;
    }
}
