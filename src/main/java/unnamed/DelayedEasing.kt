/*
 * Wraps another vectorized spec so that its animation starts offset nanoseconds late. Before the
 * offset it holds the initial value and velocity, and after it the play time is shifted back
 * before going to the delegate. The reported duration grows by the offset.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.VectorizedAnimationSpec

public class DelayedEasing<V>(
  delegate: VectorizedAnimationSpec<V>,
  private val offset: Long,
) : VectorizedAnimationSpec<V> where V : AnimationVector {
  private val delegate: VectorizedAnimationSpec<V>

  init {
    this.delegate = delegate
  }

  public override val isInfinite: Boolean get() = delegate.isInfinite

  public override fun getEndVelocity(
    initialValue: V,
    targetValue: V,
    initialVelocity: V,
  ): V {
    // Uses this spec's duration, which includes the offset, so the shifted call samples the
    // delegate at its own end.
    val time = getDurationNanos(initialValue, targetValue, initialVelocity)
    return getVelocityFromNanos(time, initialValue, targetValue, initialVelocity)
  }

  public override fun getValueFromNanos(
    playTimeNanos: Long,
    initialValue: V,
    targetValue: V,
    initialVelocity: V,
  ): V {
    // For example, with an offset of 100 a play time of 250 asks the delegate for time 150, while
    // a play time of 50 returns initialValue.
    if (playTimeNanos < offset) {
      return initialValue
    } else {
      return delegate.getValueFromNanos(playTimeNanos - offset,
          initialValue, targetValue, initialVelocity)
    }
  }

  public override fun getVelocityFromNanos(
    playTimeNanos: Long,
    initialValue: V,
    targetValue: V,
    initialVelocity: V,
  ): V {
    if (playTimeNanos < offset) {
      return initialVelocity
    } else {
      return delegate.getVelocityFromNanos(playTimeNanos - offset,
          initialValue, targetValue, initialVelocity)
    }
  }

  public override fun getDurationNanos(
    initialValue: V,
    targetValue: V,
    initialVelocity: V,
  ): Long {
    return delegate.getDurationNanos(initialValue, targetValue, initialVelocity) + offset
  }

  /**
   * Equal only when both the offset and the delegate match; hashCode mixes the same two fields.
   */
  public override fun equals(other: Any?): Boolean {
    if (other !is DelayedEasing<*>) return false
    return other.offset == offset && other.delegate == delegate
  }

  public override fun hashCode(): Int {
    var result = delegate.hashCode()
    result = 31 * result + offset.hashCode()
    return result
  }
}
