/*
 * Submits a TimedAction for the given position and intensity to the store at default priority,
 * then runs the optional callback once mutate returns.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.CoroutineScope

class TimedActionLambda3(
    private val target: ReactiveStore,
    private val xPos: Float,
    private val yPos: Float,
    private val intensity: Float,
    private val callback: (() -> Unit)?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        target.mutate(MutatePriority.Default, TimedAction(xPos, yPos, intensity, null))
        callback?.invoke()
    }
}
