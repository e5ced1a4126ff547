/*
 * Callable that sets the held Compose boolean state to true each time it is invoked.
 */
package unnamed

import androidx.compose.runtime.MutableState

class FlagSetter(val flag: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        flag.value = true
    }
}
