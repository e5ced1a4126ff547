/*
 * Collects connection details: sets isLoading on start, logs and swallows any error, and passes
 * each emitted value to TriggerCollector, which clears the loading flag.
 */
package unnamed

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

suspend fun collectConnection0(connectionStateViewModel: ConnectionStateViewModel, forceRefresh: Boolean) {
    connectionStateViewModel.dispatcher.getEconnectDetails()
        .onStart {
            connectionStateViewModel._uiState.update { state ->
                state.copy(isLoading = true)
            }
        }.catch { e ->
            Logger3.instance.log(e, "getEconnectDetails error:")
        }.collect(TriggerCollector(connectionStateViewModel, forceRefresh))
}
