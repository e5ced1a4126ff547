package unnamed

import com.jalrilia.AsyncState
import com.jalrilia.screen.outdoor.OutdoorViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

private suspend fun OutdoorViewModel.stateResetJob() {
    _uiState.update {
        it.copy(sendTrainingData = AsyncState.LoadingState)
    }

    // Loading stays visible for two seconds before success is reported and training stops.
    delay(2000L)

    _uiState.update {
        it.copy(
            sendTrainingData = AsyncState.SuccessState(null),
            trainingStatus = PlayState.STOP,
        )
    }
}
