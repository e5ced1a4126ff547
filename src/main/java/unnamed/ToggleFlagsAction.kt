/*
 * Each call sets the first state to true and the second to false, whatever they held before.
 */
package unnamed

import androidx.compose.runtime.MutableState

class ToggleFlagsAction(
    val first: MutableState<Boolean>,
    val second: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        first.value = true
        second.value = false
    }
}
