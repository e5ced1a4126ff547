package unnamed

import android.content.Context
import com.jalrilia.api.helper.model.multiplayer.event.MultiplayerEvent

/**
 * The join button of a multiplayer event's card (EventItemRenderer): hands the event to the screen's view model
 * ([TrainingViewModel3.joinRequests]), whose screen joins it with what joining takes (the navigator, the user's
 * state, the analytics); [context] is not read.
 */
class JoinEventAction(
    private val callbacks: TrainingViewModel3,
    private val event: MultiplayerEvent,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        callbacks.joinRequests.tryEmit(event)
    }
}

/** The card's join button while the event's lobby is open or it is under way: it joins as [JoinEventAction] does. */
typealias ViewEventAction = JoinEventAction
