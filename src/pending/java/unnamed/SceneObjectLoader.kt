/*
 * Fetches the playlist for one polygon id and writes it into the view model's showAllResource
 * state, or writes an error state there if the fetch fails.
 */
package unnamed

import com.jalrilia.AsyncState
import com.jalrilia.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import java.util.LinkedHashMap

internal class SceneObjectLoader(
    private val scope: TrainingContentViewModel,
    private val polygonId: Int,
    private val filters: LinkedHashMap<String, Any?>,
    private val clear: Boolean,
) {

    suspend operator fun invoke() {
        val currentState = scope.uiState.value
        // The paging parameters come from the filters, the current showAllResource state and the
        // clear flag, all read once before fetching.
        val params = BaseViewModel.buildPaginatedParams(filters, currentState.showAllResource, clear)

        scope.unitConverter.fetchPlaylistFor(polygonId, params)
            .catch { e ->
                scope.uiState.update { it.copy(showAllResource = AsyncState.ErrorState(e)) }
            }
            .map { AsyncState.SuccessState(it) }
            .collect { state ->
                scope.uiState.update { it.copy(showAllResource = state) }
            }
    }
}
