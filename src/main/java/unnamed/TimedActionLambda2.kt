/*
 * Reports where a pointer press lands as soon as it goes down, then waits out the rest of the
 * gesture, consuming the down event and, if one arrives, the release.
 */
@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

class TimedActionLambda2(private val callback: (Offset) -> Unit) : suspend (AwaitPointerEventScope) -> Unit {
    public override suspend fun invoke(item: AwaitPointerEventScope) {
        val down = item.awaitFirstDown()
        // The press is marked consumed before the callback runs, so handlers that check
        // consumption ignore it.
        down.consume()
        val position = down.position
        callback.invoke(position)
        // Waits for the pointer to be released (or the gesture cancelled) on the main pass
        val up = item.waitForUpOrCancellation(PointerEventPass.Main)
        // This is null when the gesture was cancelled rather than released.
        up?.consume()
    }
}
