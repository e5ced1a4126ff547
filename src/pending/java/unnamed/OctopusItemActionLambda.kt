/*
 * Runs an item action for the view model: it marks the UI as loading and clears any old error,
 * then on success stops loading and sends a dismiss event, or on failure stops loading and shows
 * the mapped failure message.
 */
package unnamed

import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.network.OctopusResult
import kotlinx.coroutines.flow.update

class OctopusItemActionLambda(
    val viewModel: ItemViewModel<OctopusItem>,
    val item: OctopusItem
) {
    suspend fun run() {
        viewModel._uiState.update { it.copy(isLoading = true, errorMessage = null) }
        when (val result = viewModel.itemAction(item)) {
            is OctopusResult.Success -> {
                viewModel._uiState.update { it.copy(isLoading = false) }
                viewModel.events.send(ItemViewModel.UiEvent.DismissEvent)
            }
            is OctopusResult.Failure -> {
                viewModel._uiState.update {
                    it.copy(isLoading = false, errorMessage =  FailureMessageMapper.map(result))
                }

            }
        }
    }
}
