/*
 * Shows an upload as loading on the outdoor screen, waits two seconds, then reports success and
 * stops playback in a single state update. StateResetJob runs that sequence as a coroutine block.
 */
package unnamed

import com.jalrilia.AsyncState
import com.jalrilia.screen.outdoor.OutdoorViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

private suspend fun OutdoorViewModel.stateResetJob() {
    uiState.update {
        it.copy(sendTrainingData = AsyncState.LoadingState)
    }

    // If the coroutine is cancelled during this delay, sendTrainingData stays at LoadingState.
    delay(2000L)

    uiState.update {
        it.copy(
            sendTrainingData = AsyncState.SuccessState(null),
            outdoorTrainingStatus = PlayState.STOP,
        )
    }
}

/** The reset after an outdoor session is handed to its upload (OutdoorSessionPostTask), as a coroutine's block. */
class StateResetJob(
    private val viewModel: OutdoorViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.stateResetJob()
}
