/*
 * Waits inside a pointer-input scope for a press that lands at least 40 ms after a given earlier
 * change, and returns that press.
 */
@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange

class PlayerProgressLambda(
    private val config: PointerInputChange
) {
    suspend fun run(scope: AwaitPointerEventScope): PointerInputChange {
        // Fails fast when the view configuration is missing
        scope.viewConfiguration
        // With config at 1000 ms the deadline is 1040, so a down at 1020 is skipped and a down at
        // 1040 is returned.
        val deadlineMs = config.uptimeMillis + 40L
        var chunk: PointerInputChange
        do {
            chunk = scope.awaitFirstDown()
        } while (chunk.uptimeMillis < deadlineMs)
        return chunk
    }
}
