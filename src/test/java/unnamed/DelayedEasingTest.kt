/*
 * Wraps a 500 ms linear tween in DelayedEasing with a 100 ms delay (100_000_000 ns), then checks
 * the value inside the delay and the end velocity.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.VectorizedTweenSpec
import org.junit.Assert.assertEquals
import org.junit.Test

class DelayedEasingTest {
    @Test
    fun holdsTheStartValueThroughTheDelayAndEndsAtTheDelegatesVelocity() {
        val tween = VectorizedTweenSpec<AnimationVector1D>(durationMillis = 500, easing = LinearEasing)
        val delayed = DelayedEasing(tween, 100_000_000L)
        val from = AnimationVector1D(10f)
        val to = AnimationVector1D(30f)
        val still = AnimationVector1D(0f)
        // At 50 ms the delay has not ended, so the value is still the start, 10, and not a point
        // on the way to 30.
        assertEquals(10f, delayed.getValueFromNanos(50_000_000L, from, to, still).value, 0f)
        assertEquals(tween.getEndVelocity(from, to, still).value, delayed.getEndVelocity(from, to, still).value, 0.01f)
    }
}
