package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

internal class FloatZeroAnimator(animationSpec: AnimationSpec2<Float>) {

  private var currentValue: Float = 0f
  private val animatable = animationSpec.vectorize(ComposerSetters.floatConverter)
  private var velocity: Vector1D = ZERO

  var isAnimating: Boolean = false
    private set

  private var startTime: Long = Long.Companion.MIN_VALUE

  /**
   * A second call while one is running fails at once. The loop stops when |currentValue| drops
   * below 0.01.
   */
  suspend fun animateToZero(ds: ScrollOrTextChangeHandler, cs: AfterFrameCallback) {
    if (isAnimating) {
      preconditionFailed("animateToZero called while previous animation is running")
    }
    val clock = coroutineContext[DurationScale.Key]
    // A missing DurationScale counts as 1, normal speed.
    val previousValue = clock?.scaleFactor ?: 1f
    isAnimating = true
    try {
      while (abs(currentValue) >= 0.01f) {
        monotonicFrameClock(coroutineContext).withMonotonicFrame {
          ds(currentValue)
        }
        cs()
        // A zero duration scale stops after a single frame.
        if (previousValue == 0f) break
      }
      // A value left below the threshold but nonzero, such as 0.005, still gets one last frame.
      if (abs(currentValue) != 0f) {
        monotonicFrameClock(coroutineContext).withMonotonicFrame {
          ds(currentValue)
        }
        cs()
      }
    } finally {
      // Reset even on cancellation or failure, so the animator can run again.
      startTime = Long.Companion.MIN_VALUE
      velocity = ZERO
      isAnimating = false
    }
  }

  companion object {
    private val ZERO = Vector1D(0f)
  }
}
