/*
 * Stores each bearing negated and sets visibility false when its magnitude is at most 1 or at
 * least 359, e.g. 0.5 or -359.5.
 */
package unnamed

import kotlin.math.abs
import kotlinx.coroutines.flow.FlowCollector

class BearingEmitter(
    private val bearingState: upe<Float>,
    private val visibleState: upe<Boolean>
) : FlowCollector<Float> {
    override suspend fun emit(value: Float) {
        bearingState.value = -value
        val bearing = abs(bearingState.value)
        val isHidden = bearing >= 359.0 || bearing <= 1.0
        visibleState.value = !isHidden
    }
}
