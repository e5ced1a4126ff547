/*
 * Picks a label color on each read: black while the shared flag is true, otherwise white when
 * enabled, and the inactive content color when not.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer

class SelectedColorProvider(
    val selected: MutableState<Boolean>,
    val enabled: Boolean,
) : ColorProducer {
    override fun invoke(): Color {
        return if (selected.value) {
            Color.Black
        } else {
            if (enabled) {
                Color.White
            } else {
                InactiveContentColor
            }
        }
    }
}
