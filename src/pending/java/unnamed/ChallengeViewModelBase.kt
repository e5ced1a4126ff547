package unnamed

import com.jalrilia.AsyncState
import com.jalrilia.BaseViewModel
import com.jalrilia.api.personnalchallenge.PersonalChallengeResponse

// View model holding request states and personal challenge responses.
class ChallengeViewModelBase(
    accountInfo: AccountInfo,
    appState: ApplicationStateHandler,
    val repository: ChallengeRepository
) : BaseViewModel(accountInfo, appState) {

    /**
     * Both request flows start idle. Each is paired with the f99.b value below it.
     */
    val stateFlow2 = xol.a(AsyncState.IdleState)

    val state2 = f99.b(stateFlow2)

    val responseFlow = xol.a(AsyncState.IdleState)

    val responseState = f99.b(responseFlow)

    /**
     * Both response flows start from a response built with 0 rather than null.
     */
    val postFlow = xol.a(PersonalChallengeResponse(0))
    val fetchFlow = xol.a(PersonalChallengeResponse(0))
}
