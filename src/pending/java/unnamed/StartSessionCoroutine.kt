package unnamed

import androidx.compose.runtime.State

class StartSessionCoroutine(
    private val sessionViewModel: TrainingViewModel2,
    private val sessionState: State<PlayerState>
) {

    suspend fun run() {
        // Only acts while STARTING; start() runs before the state becomes STARTED.
        if (sessionState.value.status == PlayState.STARTING) {
            sessionViewModel.sessionController.start()
            sessionViewModel.updatePlayState(PlayState.STARTED)
            sessionViewModel.onSessionStarted()
        }
    }
}
