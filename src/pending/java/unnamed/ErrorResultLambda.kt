/*
 * Puts the given throwable into the status view model as an error state.
 */
package unnamed

import com.jalrilia.AsyncState

internal fun trainingError(viewModel: StatusViewModel, error: Throwable) {
    viewModel.statusState.value = AsyncState.ErrorState(error)
}
