package unnamed

import com.jalrilia.api.helper.model.multiplayer.event.MultiplayerEvent
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A multiplayer training's event, loaded from the backend, and the room's latest ranking: the riders
 * still riding ([conflatedStateFlow]) and the finished ones ([finishedPlayers]).
 */
class MultiplayerRepository(private val multiplayerEventApi: MultiplayerEventApi) {
    val event = MutableStateFlow<MultiplayerEvent?>(null)
    val conflatedStateFlow = MutableStateFlow<List<Player>>(emptyList())
    val finishedPlayers = MutableStateFlow<List<PlayerFinishedData>>(emptyList())

    /** Loads the event; a failed call leaves the one held before and is logged. */
    suspend fun loadEvent(eventId: Int) {
        when (val result = multiplayerEventApi.fetchEvent(eventId, emptyArray())) {
            is Result4.Success -> event.value = result.data.data
            else -> AppLogger.error("Multiplayer event $eventId not loaded: $result")
        }
    }
}
