/*
 * Loads an author's scenics through loadUserFlow and keeps the SCENICS slot of the view model
 * state in step with that flow. The slot shows loading at start, an error if the upstream flow
 * throws, and the mapped page on each emission. The function suspends until the flow completes.
 */
package unnamed

import com.jalrilia.AsyncState
import com.jalrilia.common.Author
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

suspend fun SportAdsViewModel.syncScenics(authorId: Author) {
    loadUserFlow(scope, authorId.id, ResourcePaginated(data = emptyList()))
        .onStart {
            _state.value = _state.value.copy(
                scenicsState = SportAdsViewModel.withState(
                    scenicsStateFlow.value.scenicsState,
                    ScenicsTypeUiState.SCENICS,
                    AsyncState.LoadingState
                )
            )
        }.catch {
            // catch sees only failures from loadUserFlow and onStart; exceptions inside collect,
            // including those from ScenicMapper.map, reach the caller.
            _state.value = _state.value.copy(
                scenicsState = SportAdsViewModel.withState(
                    scenicsStateFlow.value.scenicsState,
                    ScenicsTypeUiState.SCENICS,
                    AsyncState.ErrorState(it)
                )
            )
        }
        .collect { response ->
            _state.value = _state.value.copy(
                scenicsState = SportAdsViewModel.withState(
                    _state.value.scenicsState,
                    ScenicsTypeUiState.SCENICS,
                    AsyncState.SuccessState(ResourcePaginated(
                        data = response.data.map { ScenicMapper.map(it) }
                    ))
                )
            )
        }
}
