/*
 * Polls an event's status once a second, while the coroutine scope is active and the snapshot's
 * status is neither DONE nor CANCELLED. Each pass waits, recomputes the status from the snapshot's
 * start time, writes it into the shared Compose state and logs it.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.jalrilia.api.helper.model.multiplayer.event.MultiplayerEvent
import com.jalrilia.challenge.shared.MultiplayerEventUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Refreshes [output] every second until the event is done or cancelled.
 */
class MultiplayerEventStatusPoller(
    private val snapshot: MultiplayerEventUiState,
    private val output: MutableState<MultiplayerEvent.Status2>,
) {

    suspend fun CoroutineScope.poll() {
        while(isActive) {
            // The exit check reads snapshot.status, not output, so writing output alone does not
            // end the loop.
            when (snapshot.status) {
                MultiplayerEvent.Status2.DONE ->
                    break
                MultiplayerEvent.Status2.CANCELLED ->
                    break
                else -> Unit
            }
            // The first recompute comes one second after polling starts, not at once.
            delay(1_000)
            val status = MultiplayerEventUiState.statusFromStartTime(snapshot.startTime)
            output.value = status
            Logger.tag("MultiplayerEventCard")
            Logger.log("The event status is ${output.value}")
        }
    }
}
