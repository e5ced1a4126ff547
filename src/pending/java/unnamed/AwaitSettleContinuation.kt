/*
 * When the collected UI state asks for a scroll to top, clears that request, notifies the caller
 * and then jumps the list to its first item.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.update

private suspend fun PostFeedViewModel.awaitSettleContinuation(
    onSettled: () -> Unit,
    listState: IconSource,
    collectedUiState: MutableState<PostFeedViewModel.UiState>,
) {
    // The flag is read from the collected snapshot, while the reset goes through the backing flow.
    if (collectedUiState.value.scrollToTop) {
        _uiState.update { it.copy(scrollToTop = false) }
        onSettled()
        listState.scrollToItem(0)
    }
}
