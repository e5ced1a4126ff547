/*
 * Counts down by writing duration minus a frame-derived value into a Compose state, pausing
 * between writes until the value reaches zero or the scope is no longer active.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import unnamed.CoroutineScopes.isScopeActive

/**
 * Updates [remainingTime] from the frame time until it reaches zero,
 * waiting at most one second between updates.
 */
suspend fun CoroutineScope.countdown(remainingTime: MutableState<Long>, duration: Long) {
    val startTime = withMonotonicFrame(FrameTimeLambda(2))
    if (isScopeActive(this) && remainingTime.value > 0L) {
        var frameTime = withMonotonicFrame(FrameDelayLambda(startTime))
        while (true) {
            // Clamped at zero: with a duration of 2500 and a frame value of 600 this stores 1900,
            // then waits 1000.
            remainingTime.value = (duration - frameTime).coerceAtLeast(0L)
            val timeLeft = remainingTime.value.coerceAtMost(1000L)
            delay(timeLeft)
            if (!isScopeActive(this) || remainingTime.value <= 0L) {
                break
            }

            frameTime = withMonotonicFrame(FrameDelayLambda(startTime))
        }
    }
}
