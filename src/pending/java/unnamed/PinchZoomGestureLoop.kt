/*
 * Runs a pinch-zoom gesture once the first pointer goes down. For each pointer event, the zoom
 * factor is the current PointerMath.averageDistance divided by the previous one. Zoom is reported
 * only after the accumulated change passes the touch slop. The loop ends when any change arrives
 * already consumed, or when no pointer is pressed.
 */
package unnamed

import kotlin.math.abs

class PinchZoomGestureLoop(val onZoom: ConfigurableFunction22) {
    suspend fun invoke(scope: ActionSource2) {
        val slop = scope.viewConfiguration.slopDistance()
        var accumulatedZoom = 1.0f
        var slopExceeded = false
        CoroutineLauncher2.awaitDown(scope)
        do {
            val event = scope.awaitPointerEvent(mih.Main)
            val changes = event.changes
            // A change already consumed elsewhere cancels the gesture
            val canceled = changes.any { it.consumed() }
            if (!canceled) {
                val spread = PointerMath.averageDistance(event, true)
                val previousSpread = PointerMath.averageDistance(event, false)
                // A zero spread on either side gives a factor of 1, which avoids dividing by zero.
                val zoomFactor = if (spread == 0.0f || previousSpread == 0.0f) 1.0f else spread / previousSpread
                if (!slopExceeded) {
                    accumulatedZoom *= zoomFactor
                    // Example: a previous spread of 100 and an accumulated zoom of 1.2 give 100 ×
                    // 0.2 = 20, which starts zooming once it exceeds slop.
                    val slopThreshold = PointerMath.averageDistance(event, false) * abs(1.0f - accumulatedZoom)
                    if (slopThreshold > slop) {
                        slopExceeded = true
                    }
                }
                if (slopExceeded) {
                    val center = PointerMath.centroid(event, false)
                    // onZoom gets the previous-position centroid. A factor of exactly 1 is not
                    // reported.
                    if (zoomFactor != 1.0f) onZoom.invoke(PackedOffset(center), zoomFactor)
                    // Only changes that actually moved are consumed. Stationary pointers stay free
                    // for other handlers.
                    changes.forEach { if (!PackedOffset.equalsImpl(IntPacker.positionDelta(it, false), 0L)) it.consume() }
                }
            }
            // Continue while the gesture is active and a pointer is still down
        } while (!canceled && changes.any { it.pressed })
    }
}
