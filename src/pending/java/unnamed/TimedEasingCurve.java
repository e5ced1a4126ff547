package unnamed;

public final class TimedEasingCurve implements FloatDecayAnimationSpec {
    public final int durationMillis;
    public final FloatTransform2 easing;
    public final long durationNanos;
    public final long delayNanos;

    public TimedEasingCurve(int durationMillis, int delayMillis, FloatTransform2 easing) {
        this.durationMillis = durationMillis;
        this.easing = easing;
        this.durationNanos = durationMillis * 1000000L;
        this.delayNanos = delayMillis * 1000000L;
    }

    @Override
    public final VectorInterpolator toVectorSpec(TypeConverter converter) {
        return new VectorizedFloatSpec<>(this);
    }
    
    @Override
    public final float endVelocity(float start, float target, float velocity) {
        return velocityAt(totalDurationNanos(start, target, velocity), start, target, velocity);
    }

    @Override
    public final float valueAt(long time, float start, float target, float velocity) {
        long delta = time - delayNanos;
        if (delta < 0L) delta = 0L;
        if (delta > durationNanos) delta = durationNanos;
        float t = durationMillis == 0 ? 1.0F : (float)delta / durationNanos;
        float x = easing.transform(t);
        return (1 - x) * start + x * target;
    }

    @Override
    public final float velocityAt(long time, float start, float target, float velocity) {
        long delta = time - delayNanos;
        if (delta < 0L) delta = 0L;
        if (delta > durationNanos) delta = durationNanos;
        if (delta == 0L) return velocity;
        long dt = 1000000L;
        return 1000f * (valueAt(delta, start, target, velocity) - valueAt(delta - dt, start, target, velocity));
    }

    @Override
    public final long totalDurationNanos(float start, float target, float velocity) {
        return durationNanos + delayNanos;
    }
}
