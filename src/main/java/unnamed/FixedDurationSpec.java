/*
 * Holds an animation at its start value for a fixed time and then jumps to the target, with no
 * delay, easing or velocity change. The stored number is reported as the duration in milliseconds
 * and multiplied by 1,000,000 wherever nanoseconds are needed, so the duration methods and the
 * value method agree on one end time.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;

public final class FixedDurationSpec<V extends AnimationVector> implements VectorizedDurationBasedAnimationSpec<V> {

  public final int durationSeconds;

  public FixedDurationSpec(int durationSeconds) {
    this.durationSeconds = durationSeconds;
  }

  @Override
  public final int getDelayMillis() {
    return 0;
  }

  @Override
  public final boolean isInfinite() {
    return false;
  }

  @Override
  public final int getDurationMillis() {
    // The stored value is returned unchanged as milliseconds.
    return durationSeconds;
  }

  @Override
  public final AnimationVector getEndVelocity(AnimationVector initialValue, AnimationVector targetValue,
      AnimationVector initialVelocity) {
    // Velocity is passed through unchanged because the value never moves continuously.
    return initialVelocity;
  }

  @Override
  public final V getVelocityFromNanos(long playTimeNanos, V initialValue, V targetValue, V initialVelocity) {
    return initialVelocity;
  }

  @Override
  public final V getValueFromNanos(long playTimeNanos, V initialValue, V targetValue, V initialVelocity) {
    // Example: a stored 300 gives a cutoff of 300,000,000 ns, so play time 299,999,999 returns the
    // initial value and 300,000,000 or later returns the target. The long cast keeps the product
    // from overflowing int.
    return playTimeNanos < (long) durationSeconds * 1000000 ? initialValue : targetValue;
  }

  @Override
  public final long getDurationNanos(AnimationVector initialValue, AnimationVector targetValue,
      AnimationVector initialVelocity) {
    return (long) getDurationMillis() * 1000000;
  }
}
