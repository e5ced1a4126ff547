/*
 * Animates a float down to zero frame by frame with a vectorized spec, passing each frame's
 * decrease to ds and calling cs after each frame. Callers set currentValue first. A second call
 * while one is running throws, and the finally block clears timing and velocity even on
 * cancellation.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import kotlin.math.roundToLong

internal class FloatZeroAnimator(animationSpec: AnimationSpec<Float>) {

  @JvmField
  var currentValue: Float = 0f
  private val animatable = animationSpec.vectorize(Float.VectorConverter)
  private var velocity: AnimationVector1D = ZERO

  var isAnimating: Boolean = false
    private set

  /**
   * MIN_VALUE marks that no frame has been seen yet, so the first frame only records its time.
   */
  private var startTime: Long = Long.Companion.MIN_VALUE

  suspend fun animateToZero(ds: (Float) -> Unit, cs: () -> Unit) {
    if (isAnimating) {
      error("animateToZero called while previous animation is running")
    }
    val clock = coroutineContext[MotionDurationScale]
    // A missing MotionDurationScale counts as 1, normal speed.
    val previousValue = clock?.scaleFactor ?: 1f
    isAnimating = true
    try {
      // Each frame restarts the spec from the current value with the carried velocity, so play
      // time is just the gap since the previous frame divided by the scale.
      while (abs(currentValue) >= 0.01f) {
        withFrameNanos { frameTime ->
          if (startTime == Long.Companion.MIN_VALUE) startTime = frameTime
          val start = AnimationVector1D(currentValue)
          // A zero duration scale plays the whole animation in this one frame.
          val playTime = if (previousValue == 0f) animatable.getDurationNanos(start, ZERO, velocity)
              else ((frameTime - startTime) / previousValue).roundToLong()
          val newValue = animatable.getValueFromNanos(playTime, start, ZERO, velocity).value
          velocity = animatable.getVelocityFromNanos(playTime, start, ZERO, velocity)
          startTime = frameTime
          val delta = currentValue - newValue
          currentValue = newValue
          ds(delta)
        }
        cs()
        // A zero duration scale stops after a single frame.
        if (previousValue == 0f) break
      }
      // Once the value is below 0.01, or after a zero-scale frame, one more frame reports the
      // remainder and snaps to exactly zero.
      if (abs(currentValue) != 0f) {
        withFrameNanos {
          ds(currentValue)
          currentValue = 0f
        }
        cs()
      }
    } finally {
      startTime = Long.Companion.MIN_VALUE
      velocity = ZERO
      isAnimating = false
    }
  }

  companion object {
    private val ZERO = AnimationVector1D(0f)
  }
}
