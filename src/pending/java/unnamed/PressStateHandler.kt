/*
 * Listens in the Initial pass, before children see events, and reports true for events from any
 * source other than mouse or touchpad.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

// Reports for every pointer event whether it counts as a press
class PressStateHandler(private val onPressChanged: (Boolean) -> Unit) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitPointerEventScope {
            // Ends only when the pointer input scope is cancelled.
            while (true) {
                val event = awaitPointerEvent(PointerEventPass.Initial)
                onPressChanged(!InputSourceChecker.isMouseOrTouchpadInput(event))
            }
        }
    }
}
