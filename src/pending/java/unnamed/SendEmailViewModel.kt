/*
 * Keeps the send-email screen's UiState in a mutable value flow and exposes it read-only. The
 * derived flags allow sending only when the screen is idle and the email is valid.
 */
package unnamed

class SendEmailViewModel(
    coroutineScopeHolder: ViewModel2.CoroutineScopeHolder,
    val repository: EmailRepository
) : ViewModel2(coroutineScopeHolder) {


    val mutableUiState = MutableValueFlows.of(UiState())
    val uiState = ValueFlows.readOnly(mutableUiState)

    data class UiState(
            val email: String = "",
            val isSending: Boolean = false,
            val isValidEmail: Boolean = false,
            val error: TextResource? = null,
    ) {
        val isIdle = !isSending
        val canSend = !isSending && isValidEmail
    }

}
