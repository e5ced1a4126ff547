/*
 * Describes a Compose float animation as functions of play time in nanoseconds, start value,
 * target value and start velocity: the value and velocity at a given time, the total duration, and
 * the final velocity.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;

public interface FloatAnimationSpecShape extends AnimationSpec<Float> {
    float endVelocity(float initialValue, float targetValue, float initialVelocity);

    float valueAt(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    float velocityAt(long playTimeNanos,
                   float initialValue,
                   float targetValue,
                   float initialVelocity);

    long durationNanos(float initialValue, float targetValue, float initialVelocity);
}
