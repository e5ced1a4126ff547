/*
 * Sets primed unless the count is 10 and primed is already set; in that case it clears ready,
 * waits 300 ms, then sets ready again.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class DelayedFlagUpdater(
    val countState: IntValueState,
    val primed: MutableState<Boolean>,
    val ready: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        if (countState.value == 10 && primed.value) {
            ready.value = false
            delay(300L)
            ready.value = true
        } else {
            primed.value = true
        }
    }
}
