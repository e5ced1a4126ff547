/*
 * Applies the current paused value to the view model. Pausing a STARTED timer sets isFirstStart,
 * pauses sensorHub and marks PAUSED_DATA_STALE. Unpausing restarts the timer only while
 * isFirstStart is true, then clears it.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

internal class PauseStateObserver(private val viewModel: TrainingViewModel2, private val pausedFlow: MutableStateFlow<Boolean>) {
    suspend fun observe() {
        val paused = pausedFlow.value
        val timer = viewModel.sensorHub
        viewModel.isStarted = paused
        if (paused) {
            if (viewModel.uiState.value.timerState == TimerState.STARTED) {
                viewModel.isFirstStart = true
                timer.pause()
                viewModel.setStatus(TimerState.PAUSED_DATA_STALE)
            }
        } else if (viewModel.isFirstStart) {
            viewModel.isFirstStart = false
            viewModel.setStatus(TimerState.STARTED)
            timer.start()
        }
    }
}
