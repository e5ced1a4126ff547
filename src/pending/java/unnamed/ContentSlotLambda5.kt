/*
 * Renders whichever composable is stored in the mutable state, inside a layout built with a
 * remembered callback.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class ContentSlotLambda5(private val contentState: MutableState<@Composable () -> Unit>) {

    @Composable
    operator fun invoke() {
        // remember keeps one callback instance across recompositions.
        val onChange = remember { ClearSettingLambda.instance }
        ComposeLayout(ScreenConfigElement(onChange, false), contentState.value)
    }
}
