/*
 * Loads the author's sessions and mirrors the request's progress into the MAP_MODE entry of the
 * owner's ad state: loading when the flow starts, an error state if it fails, and a success state
 * holding the data mapped through MapModeObject::toTrainingState. Each write copies the whole
 * state, with updateSport replacing only that entry.
 */
package unnamed

import com.jalrilia.AsyncState
import com.jalrilia.common.Author
import com.jalrilia.content.MapModeObject

internal class AuthorMapLoader(private val owner: SportAdsViewModel,private val author: Author) {
    suspend operator fun invoke(scope: CoroutineScope) {
        owner.sink.loadUserSessions(author.id, ResourcePaginated())
            .onStart {
                owner.adState.value = owner.adState.value.copy(
                    state = SportAdsViewModel.updateSport(
                        owner.adStateFlow.value.state,
                        ContentType.MAP_MODE,
                        AsyncState.LoadingState
                    )
                )
            }
            .catch { error ->
                owner.adState.value = owner.adState.value.copy(
                    state = SportAdsViewModel.updateSport(
                        owner.adStateFlow.value.state,
                        ContentType.MAP_MODE,
                        AsyncState.ErrorState(error)
                    )
                )
            }.collect { data ->
                owner.adState.value = owner.adState.value.copy(
                    state = SportAdsViewModel.updateSport(
                        owner.adState.value.state,
                        ContentType.MAP_MODE,
                        AsyncState.SuccessState(
                            ResourcePaginated(data = data.data.map(MapModeObject::toTrainingState))
                        )
                    )
                )
            }
    }
}
