package unnamed

import androidx.lifecycle.viewModelScope
import com.jalrilia.AsyncState
import com.jalrilia.BaseViewModel
import com.jalrilia.account.CreateAccountInput
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class CreateAccountViewModel(
    stateHandler: ApplicationStateHandler,
    baseContext: BaseContext,
    private val userNew: AuthenticationFlow
) : BaseViewModel(baseContext, stateHandler) {

    /**
     * Status starts idle and input starts as CreateAccountInput(0). Views only observe the
     * read-only flows.
     */
    val statusState = StateMarkers.wrap<AsyncState<Unit>>(AsyncState.IdleState)
    val statusFlow = FlowUtils.asStateFlow(statusState)

    private val accountState = StateMarkers.wrap<CreateAccountInput>(CreateAccountInput())
    val accountFlow = FlowUtils.asStateFlow(accountState)

    /**
     * Creates the account the form holds (its country's id, the newsletter box as the opt-in): the
     * status is loading until the new user is signed in, then a success, or the error the backend's
     * refusal gave.
     */
    fun createAccount(input: CreateAccountInput) {
        accountState.value = input
        viewModelScope.launch {
            userNew.createAccount(input.checkBoxMail, input.username, input.email, input.password, input.country?.id)
                .onStart { statusState.value = AsyncState.LoadingState }
                .catch { error -> statusState.value = AsyncState.ErrorState(error) }
                .collect { statusState.value = AsyncState.SuccessState(Unit) }
        }
    }
}
