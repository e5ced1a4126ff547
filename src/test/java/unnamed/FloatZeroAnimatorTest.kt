/*
 * Runs FloatZeroAnimator down to zero on a frame clock that steps 16 ms per frame, collecting each
 * delta it reports.
 */
package unnamed

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class FloatZeroAnimatorTest {
    /** Frames 16 ms apart; a run past 1000 frames has not come to rest. */
    private object Frames : MonotonicFrameClock {
        /**
         * The time lives in the object, so it carries on across runs within one JVM.
         */
        var time = 0L
        override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
            time += 16_000_000L
            check(time < 16_000_000_000L) { "still animating" }
            return onFrame(time)
        }
    }

    @Test
    fun spreadsTheValueOverFramesAlongTheSpec() {
        val animator = FloatZeroAnimator(tween(160, easing = LinearEasing))
        animator.currentValue = 100f
        val deltas = ArrayList<Float>()
        runBlocking(Frames) { animator.animateToZero({ deltas += it }, {}) }
        // 100 spread over a 160 ms linear tween, at 16 ms per frame, moves 10 per frame.
        assertEquals(10f, deltas[1], 0.01f)
        assertEquals(100f, deltas.sum(), 0.01f)
        assertEquals(0f, animator.currentValue, 0f)
    }
}
