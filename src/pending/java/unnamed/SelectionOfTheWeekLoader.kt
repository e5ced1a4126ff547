/*
 * Loads the selection-of-the-week page for a sport and writes each loading, error or success
 * result into the view model's adState under that one section. load builds paginated query
 * parameters from the section's current state, then collects the repository flow, converting each
 * page's items to training states.
 */
package unnamed

import com.jalrilia.AsyncState
import com.jalrilia.BaseViewModel
import com.jalrilia.common.ui.TrainingState
import com.jalrilia.training.JalriliaSport
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * Delegate helper used by [SportAdsViewModel] to encapsulate selection-of-the-week loading.
 */
class SelectionOfTheWeekLoader(
    private val sportId: Int?,
    private val viewModel: SportAdsViewModel,
    private val sport: JalriliaSport,
) {
    suspend fun load() {
        // Without a sport id nothing is loaded and the state is left untouched.
        val sportId = sportId ?: return

        val sportId2 = sportId

        val sportId3 = sport

        val stateFlow = viewModel.adState
        // The section must already have an entry in the state map, or the !! throws before any
        // request.
        val queryParams = BaseViewModel.buildPaginatedParams(
          emptyMap(),
          stateFlow.value.state[ContentSection.SELECTION_OF_THE_WEEK]!!,
          false,
        )

        // onStart marks the section loading before the first page; catch turns an upstream failure
        // into an error state rather than throwing from load.
        viewModel.repository.selectionOfTheWeekFlow(sportId2, sportId3, queryParams)
          .map { page -> ResourcePaginated(data = page.data.map { it.toTrainingState() }) }
          .onStart { updateSelection(AsyncState.LoadingState) }
          .catch { e -> updateSelection(AsyncState.ErrorState(e)) }
          .collect { resourcePaginated ->
            viewModel.adState.value = viewModel.adState.value.copy(
              state = SportAdsViewModel.Companion.withSelection(
                viewModel.adState.value.state,
                ContentSection.SELECTION_OF_THE_WEEK,
                AsyncState.SuccessState(resourcePaginated),
              )
            )
          }
    }


    /**
     * Replaces only the selection-of-the-week entry, keeping the other sections' states.
     */
    private fun updateSelection(value: AsyncState<ResourcePaginated<TrainingState>>) {
        viewModel.adState.value = viewModel.adState.value.copy(
          state = SportAdsViewModel.Companion.withSelection(
            viewModel.adStateFlow.value.state,
            ContentSection.SELECTION_OF_THE_WEEK,
            value,
          )
        )
    }
}
