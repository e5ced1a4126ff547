/*
 * Polls a view's on-screen position once per frame while the coroutine is active, and calls
 * onPositionChanged when the position moves. The widget's locationCache array is reused: it keeps
 * the last reading, which is compared with each fresh getLocationOnScreen result.
 */
package unnamed

import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.watchViewPosition(widget: ChartController) {
    val location = widget.locationCache
    while (coroutineContext.isActive) {
        val immediateFrameClock = coroutineContext[UnconfinedFrameClock]
        // Wait for the next frame, through the context's frame clock element when one is present
        if (immediateFrameClock == null) {
            withFrameNanos {}
        } else {
            immediateFrameClock.runFrameOperation { withFrameNanos {} }
        }
        // A detached widget is skipped, and the cached position stays as it was.
        if (widget.isAttachedToWindow) {
            // The previous coordinates are saved first because getLocationOnScreen overwrites the
            // shared array in place.
            val startX = location[0]
            val startY = location[1]
            widget.anchorView.getLocationOnScreen(location)
            if (location[0] != startX || location[1] != startY) {
                widget.onPositionChanged()
            }
        }
    }
}
