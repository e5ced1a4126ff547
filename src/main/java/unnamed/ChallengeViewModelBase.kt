package unnamed

import com.jalrilia.AsyncState
import com.jalrilia.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import com.jalrilia.api.personnalchallenge.PersonalChallengeResponse

// View model holding request states and personal challenge responses.
class ChallengeViewModelBase(
    accountInfo: BaseContext,
    appState: ApplicationStateHandler,
    val repository: ChallengeRepository
) : BaseViewModel(accountInfo, appState) {

    /**
     * Both request flows start idle. Each is paired with the read-only view below it.
     */
    val stateFlow2 = MutableStateFlow<AsyncState<*>>(AsyncState.IdleState)

    val state2 = stateFlow2.asStateFlow()

    val responseFlow = MutableStateFlow<AsyncState<*>>(AsyncState.IdleState)

    val responseState = responseFlow.asStateFlow()

    /**
     * Both response flows start from a response built with 0 rather than null.
     */
    val postFlow = MutableStateFlow(PersonalChallengeResponse(0))
    val fetchFlow = MutableStateFlow(PersonalChallengeResponse(0))
}
