/*
 * Factories for Compose animation specs that emulate Kotlin default arguments. Each factory takes
 * a bit mask, and every set bit replaces the matching parameter with its default before the spec
 * is built. The keyframes factory instead fills a fresh config through a caller-supplied block.
 */
package unnamed;

import androidx.compose.animation.core.DurationBasedAnimationSpec;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.SnapSpec;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TweenSpec;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Factories {

    // Bits of the mask mark parameters that take their default value.
    public static InfiniteRepeatableSpec repeatable(DurationBasedAnimationSpec animation, RepeatMode repeatMode, long startOffset, int defaultsMask) {
        // Bit 2 selects RepeatMode.Restart and bit 4 selects a zero start offset; no bit affects
        // the animation argument. For example, a mask of 6 gives Restart with offset 0.
        if ((defaultsMask & 2) != 0) {
            repeatMode = RepeatMode.Restart;
        }
        if ((defaultsMask & 4) != 0) {
            startOffset = 0L;
        }
        return AnimationSpecsKt.infiniteRepeatableOf(animation, repeatMode, startOffset);
    }

    /**
     * The init block runs on the new config before the spec is built, so the spec captures
     * whatever the block added.
     */
    public static final <T> KeyframesSpec<T> keyframes(Function1<? super KeyframesSpec.KeyframesSpecConfig<T>, Unit> init) {
        KeyframesSpec.KeyframesSpecConfig<T> builder = new KeyframesSpec.KeyframesSpecConfig<>();
        init.invoke(builder);
        return new KeyframesSpec<>(builder);
    }

    public static SnapSpec snap() {
        // A snap spec with a delay of 0.
        return new SnapSpec<>(0);
    }

    /**
     * The defaults are damping 1.0, stiffness 1500 and a null visibility threshold. For example, a
     * mask of 3 keeps only the caller's threshold.
     */
    public static SpringSpec spring(float dampingRatio, float stiffness, Object visibilityThreshold, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            dampingRatio = 1.0F;
        }
        if ((defaultsMask & 2) != 0) {
            stiffness = 1500.0F;
        }
        if ((defaultsMask & 4) != 0) {
            visibilityThreshold = null;
        }
        return new SpringSpec<>(dampingRatio, stiffness, visibilityThreshold);
    }

    /**
     * The defaults are 300 ms, no delay and FastOutSlowIn easing. For example, a mask of 5 gives
     * 300 ms, the caller's delay and FastOutSlowIn.
     */
    public static TweenSpec tween(int durationMillis, int delayMillis, Easing easing, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            durationMillis = 300;
        }
        if ((defaultsMask & 2) != 0) {
            delayMillis = 0;
        }
        if ((defaultsMask & 4) != 0) {
            easing = EasingKt.getFastOutSlowInEasing();
        }
        return new TweenSpec<>(durationMillis, delayMillis, easing);
    }
}
