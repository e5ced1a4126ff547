/*
 * Loads campaigns through a flow and keeps the outcome in a private state flow that the UI reads.
 * loadCampaigns builds a flow over the user repository and turns each emission into a success
 * state and any upstream failure into an error state. It then collects that flow in the view model
 * scope.
 */
package unnamed

import com.jalrilia.AsyncState
import com.jalrilia.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach

class CampaignViewModel(
    initContext: BaseContext,
    stateHandler: ApplicationStateHandler,
    private val repository: ChallengeRepository2,
    private val source: UserRepository3
) : BaseViewModel(initContext, stateHandler) {

    /**
     * Only this class writes the state, and each write replaces it with a copy that changes just
     * the async state.
     */
    private val _state = MutableStateFlow(UiState())

    val exposedState: StateFlow<UiState> = _state

    fun loadCampaigns() {
        val flow = FlowBuilder(RecentlySearchedLoader(source, null))
        // catch sits above onEach, so it only sees failures from the loader flow, and the flow
        // ends after the error is recorded.
        val withError = flow
            .catch { error ->
                _state.value = _state.value.copy(
                    state = AsyncState.ErrorState(error)
                )
            }
            .onEach { campaigns ->
                _state.value = _state.value.copy(
                    state = AsyncState.SuccessState(campaigns)
                )
            }
        // Collection runs as long as the view model scope does.
        ViewModelScopes.getViewModelScope(this).let { scope ->
            CoroutineLauncher3.launchIn(CoroutineLauncher3.adapt(withError), scope)
        }
    }
}
