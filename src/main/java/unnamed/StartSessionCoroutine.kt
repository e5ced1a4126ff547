/*
 * Starts the tracking session, marks status STARTED and notifies the view model, but only when
 * status is STARTING; otherwise does nothing.
 */
package unnamed

import androidx.compose.runtime.State

class StartSessionCoroutine(
    private val sessionViewModel: TrainingViewModel2,
    private val sessionState: State<TrainingUiState>
) {

    suspend fun run() {
        if (sessionState.value.status == PlayState.STARTING) {
            sessionViewModel.trackingSession.start()
            sessionViewModel.setStatus(PlayState.STARTED)
            sessionViewModel.onSessionStarted()
        }
    }
}
