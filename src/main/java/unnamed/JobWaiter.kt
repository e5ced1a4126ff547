/*
 * Turns one press into a tap: it waits in the Main pass for an unconsumed pointer down, then runs
 * action only if an up follows rather than a cancellation.
 */
@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

class JobWaiter(
    private val action: () -> Unit,
) {
    suspend operator fun invoke(eventScope: AwaitPointerEventScope) {
        eventScope.awaitFirstDown(true, PointerEventPass.Main)
        eventScope.waitForUpOrCancellation(PointerEventPass.Main)?.let { action() }
    }
}
