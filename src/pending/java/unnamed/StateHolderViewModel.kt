/*
 * View model that keeps an AsyncState of an item list or ProfileException in a private mutable
 * flow, starting idle, and exposes that flow read-only as uiState.
 */
package unnamed

import com.jalrilia.AsyncState
import com.jalrilia.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class StateHolderViewModel(
    stateHandler: ApplicationStateHandler,
    context: BaseContext,
    private val store: ProfileRepository
) : BaseViewModel(context, stateHandler) {
    private val stateFlow =
        MutableStateFlow<AsyncState<List<Item>, ProfileException>>(AsyncState.IdleState)
    val uiState = stateFlow.asStateFlow()
}
