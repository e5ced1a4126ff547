/*
 * Builds a coroutine block that reloads the event for state.id with the argument "true", then
 * hides the sheet.
 */
package unnamed

import com.jalrilia.challenge.EventUIState
import kotlinx.coroutines.CoroutineScope

fun EventStateSyncContinuation(
    controller: EventViewModel,
    state: EventUIState,
    actions: SheetState2
): suspend CoroutineScope.() -> Unit = {
    controller.loadEvent(state.id, "true")
    actions.hide()
}
