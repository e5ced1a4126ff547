package unnamed

import android.content.Context
import androidx.compose.ui.platform.UriHandler
import androidx.lifecycle.viewModelScope
import com.jalrilia.AsyncState
import com.jalrilia.BaseViewModel
import com.jalrilia.account.CreateAccountException
import com.jalrilia.account.CreateAccountInput
import com.jalrilia.api.RemoteRepositoryException
import com.jalrilia.common.Country
import kotlinx.coroutines.flow.asStateFlow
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
    val statusFlow = statusState.asStateFlow()

    private val accountState = StateMarkers.wrap<CreateAccountInput>(CreateAccountInput())
    val accountFlow = accountState.asStateFlow()

    /** The countries the form's dropdown offers: no source of them is in the build (CountryRepository is in no file), so it stays idle. */
    val emailFlow = StateMarkers.wrap<AsyncState<List<Country>>>(AsyncState.IdleState).asStateFlow()

    /**
     * Creates the account the form holds (its country's id, the newsletter box as the opt-in): a form
     * the checks refuse is an error at once (a CreateAccountException with the fields' errors);
     * otherwise the status is loading until the new user is signed in, then a success, or the error
     * the backend's refusal gave.
     */
    fun createAccount(input: CreateAccountInput) {
        accountState.value = input
        val errors = validateCreateAccount(input)
        if (errors.isNotEmpty()) {
            statusState.value = AsyncState.ErrorState(CreateAccountException().also { it.errors = errors })
            return
        }
        viewModelScope.launch {
            userNew.createAccount(input.checkBoxMail, input.username, input.email, input.password, input.country?.id)
                .onStart { statusState.value = AsyncState.LoadingState }
                .catch { error -> statusState.value = AsyncState.ErrorState(error) }
                .collect { statusState.value = AsyncState.SuccessState(Unit) }
        }
    }

    fun onInputChanged(input: CreateAccountInput) {
        accountState.value = input
    }

    /** A refusal shows its message: the form's checks', or that of the backend's status (409: the email is taken). */
    fun onCreateAccountStateChanged(state: AsyncState<Unit>) {
        val error = (state as? AsyncState.ErrorState)?.exception ?: return
        val status = (error as? RemoteRepositoryException)?.statusCode
        val kind = if (error is CreateAccountException) AuthenticationError.FORM_INVALID
            else AuthenticationError.values().firstOrNull { status != null && status in it.statusCodes } ?: return
        launchAction(errorFrom(kind))
    }

    /** The new user is signed in: the start-up runs again for them (its migrations, then the user's steps), as after a login. */
    fun onAccountCreated() {
        store.resetToMigrate()
    }

    fun openTerms(uriHandler: UriHandler, tracker: AnalyticsTracker2, context: Context) {
        uriHandler.openUri("https://www.app.example/v2/terms")
    }

    companion object {
        private val EMAIL_PATTERN = java.util.regex.Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,20}")

        /** The form's checks, as CreateAccountViewModel2's validateCreateAccount (pending) makes them: a later check replaces a field's earlier error. */
        fun validateCreateAccount(input: CreateAccountInput): Map<FieldKey, FieldError> {
            val form = mutableMapOf<FieldKey, FieldError>()
            if (input.username.isBlank()) form[FieldKey.USERNAME] = FieldError.FIELD_EMPTY
            if (input.email.isBlank()) form[FieldKey.EMAIL] = FieldError.FIELD_EMPTY
            if (!input.checkBoxPrivacy) form[FieldKey.CHECK_BOX] = FieldError.FIELD_EMPTY
            if (!EMAIL_PATTERN.matcher(input.email).matches()) form[FieldKey.EMAIL] = FieldError.INVALID_EMAIL
            if (input.password.isBlank() || input.confirmPassword.isBlank()) form[FieldKey.PASSWORD] = FieldError.FIELD_EMPTY
            if (input.password.length < 8) form[FieldKey.PASSWORD] = FieldError.PASSWORD_TOO_SHORT
            if (input.password != input.confirmPassword) form[FieldKey.PASSWORD] = FieldError.PASSWORD_NOT_IDENTICAL
            return form
        }
    }
}
