/*
 * Pointer handler that reacts to mouse Enter and Exit events by driving a hover tooltip.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.PointerType
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal class PointerInputHandler3(
    private val tooltip: HoverTooltip,
) : PointerInputEventHandler {

    // Shows the tooltip while a mouse hovers over the element and dismisses it on exit.
    override suspend operator fun PointerInputScope.invoke() {
        // Provides the scope for launch, so shows that are still running are cancelled along with
        // this handler.
        coroutineScope {
            awaitPointerEventScope {
                // The loop never exits on its own and ends only when the pointer input coroutine
                // is cancelled.
                while (true) {
                    val event = awaitPointerEvent(PointerEventPass.Main)
                    // Only the first change is checked, and touch and other pointer types are
                    // ignored.
                    if (event.changes[0].type == PointerType.Mouse) {
                        when (event.type) {
                            // show is launched so the loop keeps reading events while it suspends;
                            // other event types are ignored.
                            PointerEventType.Enter -> launch { tooltip.show(MutatePriority.UserInput) }
                            PointerEventType.Exit -> tooltip.dismiss()
                        }
                    }
                }
            }
        }
    }
}
