/*
 * Converts the total drag time into consumed time and keeps a running sum, so each call handles
 * only the new part of the drag.
 */
package unnamed

import kotlin.jvm.internal.Ref

class DragStepLambda(
    val accumulated: Ref.FloatRef,
    val collectorHost: CollectorHost,
    val timeMapper: TimeMapper,
) : (Float, Float) -> Unit {
    override fun invoke(totalDragTime: Float, skipTime: Float) {
        // This is the delta against the running sum; a total of 5 with 3 accumulated gives 2.
        val delta = totalDragTime - accumulated.element
        val ticks = collectorHost.toTicks(collectorHost.toUnits(delta))
        val consumed = collectorHost.toUnits(
            collectorHost.toSeconds(
                timeMapper.toLocalTime(ticks),
            ),
        )
        // Adds the converted amount rather than the raw delta.
        accumulated.element += consumed
    }
}
