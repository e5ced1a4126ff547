/*
 * Loads a page of ranks for one training and publishes it to the view model. The raw response goes
 * to rankState, and a summary of the total count and items goes to the UI state. Load errors are
 * reported into that same UI state.
 */
package unnamed

import com.jalrilia.BaseViewModel
import com.jalrilia.UiState
import kotlinx.coroutines.CoroutineScope

private class RankStateCollector(
    private val vm: RankViewModel,
    private val trainingId: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val currentRankState = vm.rankState
        // Pagination params are built from the previous rankState, so each run continues from what
        // was last stored.
        val paginationParams = BaseViewModel.buildPaginatedParams(
            RankQueryDefaults.EMPTY,
            currentRankState,
            false,
        )
        val query = ColdFlow(
            RankPageLoader(vm.repository, trainingId, paginationParams, RankFilter(1), null),
        )

        FlowOperators.wrap(
            ErrorHandlingFlow(query) { error ->
                ErrorLogger.reportError(error, vm._uiState, null)
            },
        ).collect { response ->
            vm.rankState = UiState.Success(response)
            val rankSummary = RankSummary(response.totalItems, response.data)

            vm._uiState.value = UiState.Success(rankSummary)
        }
    }
}
