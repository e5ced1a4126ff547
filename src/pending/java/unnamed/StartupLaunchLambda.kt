/*
 * Loads session data, then fetches multiplayer events, then launches SessionStartTask in
 * viewModelScope. invoke returns without waiting for that task, which runs on after this call.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Загружает данные сессии и запускает SessionStartTask в viewModelScope
class StartupLaunchLambda(val viewModel: SessionViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SessionViewModel.loadSessionData(viewModel)
        viewModel.fetchMultiplayerEvents()
        viewModel.viewModelScope.launch(block = SessionStartTask(viewModel, null))
    }
}
