package unnamed

import androidx.lifecycle.ViewModel
import com.jalrilia.AsyncState
import com.jalrilia.api.helper.model.multiplayer.event.MultiplayerEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The content details screen's view model for a multiplayer event: the event's state, which
 * ObserveMultiplayerEventsJob fills from the component's multiplayer repository.
 */
class TrainingViewModel3(
    val multiplayerRepository: MultiplayerRepository,
) : ViewModel() {
    val multiplayerEventState = MutableStateFlow<AsyncState<MultiplayerEvent>>(AsyncState.IdleState)

    /** The state a failed fetch of an event's video content lands in (VideoFetchErrorHandler). */
    val errorSink = MutableStateFlow<AsyncState<Any>>(AsyncState.IdleState)

    /** The events the user asks to join from their card (JoinEventAction), which the details screen joins. */
    val joinRequests = MutableSharedFlow<MultiplayerEvent>(extraBufferCapacity = 1)
}
