package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Factories {

    // Bits of the mask mark parameters that take their default value.
    public static RepeatableAnimSpec repeatable(DurationAnimSpec animation, RepeatBehavior repeatMode, long startOffset, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            repeatMode = RepeatBehavior.Restart;
        }
        if ((defaultsMask & 4) != 0) {
            startOffset = 0L;
        }
        return new RepeatableAnimSpec<>(animation, repeatMode, startOffset);
    }

    public static final <T> KeyframeAnimSpec<T> keyframes(Function1<? super KeyframeAnimSpec.Builder<T>, Unit> init) {
        KeyframeAnimSpec.Builder<T> builder = new KeyframeAnimSpec.Builder<>();
        // init fills the builder before the spec is built from it.
        init.invoke(builder);
        return new KeyframeAnimSpec<>(builder);
    }

    public static SnapAnimSpec snap() {
        return new SnapAnimSpec<>(0);
    }

    /**
     * For example, mask 7 yields damping 1.0, stiffness 1500 and no visibility threshold.
     */
    public static SpringAnimSpec spring(float dampingRatio, float stiffness, Object visibilityThreshold, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            dampingRatio = 1.0F;
        }
        if ((defaultsMask & 2) != 0) {
            stiffness = 1500.0F;
        }
        if ((defaultsMask & 4) != 0) {
            visibilityThreshold = null;
        }
        return new SpringAnimSpec<>(dampingRatio, stiffness, visibilityThreshold);
    }

    /**
     * For example, mask 3 yields a 300 ms tween with no delay and the given easing.
     */
    public static TweenAnimSpec tween(int durationMillis, int delayMillis, EasingCurve easing, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            durationMillis = 300;
        }
        if ((defaultsMask & 2) != 0) {
            delayMillis = 0;
        }
        if ((defaultsMask & 4) != 0) {
            easing = EasingCurves.defaultCurve;
        }
        return new TweenAnimSpec<>(durationMillis, delayMillis, easing);
    }
}
