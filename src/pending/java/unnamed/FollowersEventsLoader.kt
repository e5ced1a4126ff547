/*
 * Fetches completed multiplayer events aimed at followers, for the given event types, and
 * publishes each stage into the view model's followersState. Loading is set when collection
 * starts, each emitted list is mapped to UI states and set as Success, and an upstream exception
 * becomes Error. Every stage is wrapped in FollowersUiState.Content.
 */
package unnamed

import com.jalrilia.AsyncState
import com.jalrilia.api.helper.model.multiplayer.event.MultiplayerEvent
import com.jalrilia.challenge.shared.MultiplayerEventUiState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

class FollowersEventsLoader(
    private val viewModel: FollowersViewModel,
    private val eventTypes: Array<String>,
) {

    suspend fun load() {
        viewModel.repository.fetchEvents(
                targetType = MultiplayerEvent.TargetType.FOLLOWERS,
                eventTypes = eventTypes,
                statuses = arrayOf(MultiplayerEvent.Status2.DONE),
            )
            .onStart { setState(FollowersUiState.Content(AsyncState.Loading)) }
            .catch { exception ->
                setState(
                    FollowersUiState.Content(
                        AsyncState.Error(exception),
                    ),
                )
            }
            .collect { result ->
                setState(
                    FollowersUiState.Content(
                        AsyncState.Success(result.map { MultiplayerEventUiState.fromEvent(it) }),
                    ),
                )
            }
    }

    /**
     * Replaces the whole state rather than merging, so each stage discards the previous one.
     */
    private fun setState(newState: FollowersUiState) {
        viewModel.followersState.update { newState }
    }
}
