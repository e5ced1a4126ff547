/*
 * Runs the host's animation with the stored factor and delay, passing a keyframes spec built with
 * argument 0.
 */
package unnamed

import androidx.compose.animation.core.KeyframesSpec

class TimedActionLambda(
    private val host: PointerInputHandler4,
    private val factor: Float,
    private val delayMillis: Long
) {
    suspend fun run() {
        host.host.animate(factor, delayMillis, KeyframesSpec(0))
    }
}
