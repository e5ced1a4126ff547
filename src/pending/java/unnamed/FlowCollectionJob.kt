/*
 * Collects the view model's heart-rate flow, launching a StateUpdateJob in viewModelScope for each
 * emission.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch

class FlowCollectionJob(private val viewModel: ContentSlot3) {

    suspend operator fun invoke() {
        viewModel.heartRateRepository.getHeartRate()
            .catch { e: Throwable ->
                val message = SnackbarMessages.errorFrom(ErrorType.UNKNOWN_ERROR)
                // catch only sees upstream failures; once the message is shown the flow completes,
                // so no further updates are launched.
                viewModel.showError(message)
            }
            .collect { units: Array<out kotlin.Unit> ->
                CoroutineLauncher3.launch(viewModel.viewModelScope, null, null, StateUpdateJob(viewModel, null, false, false), 3)
            }
    }
}
