/*
 * Clears a Compose flag, runs the action, then sets the flag again after suspending 300 ms.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class TimedFlagSetter(
    private val action: () -> Unit,
    private val flagState: MutableState<Boolean>,
) {
    suspend fun run() {
        flagState.value = false
        action.invoke()
        delay(300)
        flagState.value = true
    }
}
