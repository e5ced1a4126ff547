package unnamed

import com.jalrilia.AsyncState
import com.jalrilia.BaseViewModel
import com.jalrilia.account.CreateAccountInput

class CreateAccountViewModel(
    stateHandler: ApplicationStateHandler,
    baseContext: BaseContext,
    private val userNew: UserRepository3
) : BaseViewModel(baseContext, stateHandler) {

    /**
     * Status starts idle and input starts as CreateAccountInput(0). Views only observe the
     * read-only flows.
     */
    private val statusState = StateMarkers.wrap<AsyncState>(AsyncState.IdleState)
    val statusFlow = FlowUtils.asStateFlow(statusState)

    private val accountState = StateMarkers.wrap<CreateAccountInput>(CreateAccountInput(0))
    val accountFlow = FlowUtils.asStateFlow(accountState)
}
