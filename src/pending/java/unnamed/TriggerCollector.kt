/*
 * Each emission launches setEnabledResult without waiting for it, clears isLoading and shows the
 * saved-status snackbar; the emitted value is ignored.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TriggerCollector<in T>(private val state: ConnectionStateViewModel, private val forceRefresh: Boolean) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        state.viewModelScope.launch {
            setEnabledResult(forceRefresh, state)
        }
        state._uiState.update { it.copy(isLoading = false) }
        state.launchAction(SnackbarMessages.successRes(R.string.statuses_saved, MessageType.Long))
    }
}
