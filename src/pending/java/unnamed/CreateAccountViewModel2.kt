/*
 * Account-creation view model that exposes read-only state flows over private mutable ones for
 * email, password, create-account input and welcome input. Building it launches an initial loader
 * in viewModelScope, and showWelcomeScreen writes onboarding settings before recording the welcome
 * checkpoint with the navigator. The companion validator maps form fields to errors and returns an
 * empty map for valid input.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.jalrilia.AsyncState
import com.jalrilia.BaseViewModel
import com.jalrilia.account.CreateAccountInput
import com.jalrilia.account.WelcomeAccountInput
import java.util.regex.Pattern
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CreateAccountViewModel2(
    baseContext: BaseContext,
    val accountRepository: AnalyticsTracker2,
    val navigator: ApplicationStateHandler,
    val analytics: AuthenticationFlow,
    val sessionManager: CountryRepository2,
    val accountSource: SettingsStore<OnboardingSettings>,
    val validator: ProfileRepository3,
    val resourceProvider: CountryRepository
) : BaseViewModel(baseContext, navigator) {

    private val _emailFlow = MutableStateFlow<AsyncState<Any>>(AsyncState.Uninitialized)
    val emailFlow = _emailFlow.asStateFlow()
    private val _passwordFlow = MutableStateFlow<AsyncState<Any>>(AsyncState.Loading)
    val passwordFlow = _passwordFlow.asStateFlow()
    private val _createAccountFlow = MutableStateFlow(CreateAccountInput())
    val createAccountFlow = _createAccountFlow.asStateFlow()
    private val _welcomeAccountFlow = MutableStateFlow(WelcomeAccountInput())
    val welcomeAccountFlow = _welcomeAccountFlow.asStateFlow()

    init {
        viewModelScope.launch(block = InitialStateLoader(this, null))
    }

    fun showWelcomeScreen() {
        viewModelScope.launch {
            // Runs before the checkpoint below, since both steps are sequential in this one
            // coroutine.
            accountSource.transform { it.copy(welcomeState = LoadingState(true)) }
            navigator.recordCheckpoint(StartupStep.WELCOME, AsyncState.SuccessState(true))
        }
    }

    fun updateCreateAccount(input: CreateAccountInput) {
        // Compare-and-set loop retries if another writer changed the value between the read and
        // the set; either way input ends up stored.
        do {
            val current = _createAccountFlow.value
        } while (!_createAccountFlow.compareAndSet(current, input))
    }

    companion object  {
        /**
         * matches() needs the whole string to fit: a local part, @, a domain, a dot and a 2 to 20
         * letter suffix.
         */
        @JvmField
        val EMAIL_PATTERN: Pattern = Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,20}")

        // Later checks override the error recorded for the same field by earlier ones.
        @JvmStatic
        fun validateCreateAccount(input: CreateAccountInput): Map<FormField, FormError> {
            val form = mutableMapOf<FormField, FormError>()
            val username = input.username
            val confirmPassword = input.confirmPassword
            val email = input.email
            val password = input.password
            if (username.isBlank()) {
                form[FormField.USERNAME] = FormError.FIELD_EMPTY
            }
            if (email.isBlank()) {
                form[FormField.EMAIL] = FormError.FIELD_EMPTY
            }
            if (!input.checkBoxPrivacy) {
                form[FormField.CHECK_BOX] = FormError.FIELD_EMPTY
            }
            // A blank email also fails this match, so "" ends as INVALID_EMAIL, not FIELD_EMPTY.
            if (!EMAIL_PATTERN.matcher(email).matches()) {
                form[FormField.EMAIL] = FormError.INVALID_EMAIL
            }
            if (password.isBlank() || confirmPassword.isBlank()) {
                form[FormField.PASSWORD] = FormError.FIELD_EMPTY
            }
            if (password.length < 8) {
                form[FormField.PASSWORD] = FormError.PASSWORD_TOO_SHORT
            }
            // Password "abc" with confirmation "abd" first gets PASSWORD_TOO_SHORT, which this
            // check then replaces.
            if (password != confirmPassword) {
                form[FormField.PASSWORD] = FormError.PASSWORD_NOT_IDENTICAL
            }
            // Valid input yields the read-only emptyMap rather than the mutable map.
            return if (form.isEmpty()) emptyMap() else form
        }
    }
}
