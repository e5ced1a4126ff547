/*
 * Runs the sign-in screen's login: the form or a provider's data is sent to the authentication
 * flow, and the outcome is published as an AsyncState for the screen to observe, along with a
 * snackbar message resource and a running attempt count. A success saves the chosen provider in
 * both the settings DataStore and the application state handler before the success state is set.
 * After a result, the screen calls handleResult and onRequestState to report it and to offer
 * changed credentials to the credential manager. fetchCredential and onStateChanged read saved
 * passwords so the form can be prefilled.
 */
package com.jalrilia.login

import android.content.Context
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetPasswordOption
import androidx.credentials.PasswordCredential
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import androidx.datastore.core.DataStore
import androidx.lifecycle.viewModelScope
import com.jalrilia.AsyncState
import com.jalrilia.BaseViewModel
import com.jalrilia.authentication.AuthenticationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.jalrilia.training.analytics.ScreenTag
import unnamed.AnalyticsTracker2
import unnamed.AppLogger
import unnamed.ApplicationSettingsDataStore
import unnamed.ApplicationState
import unnamed.ApplicationStateHandler
import unnamed.AuthenticationError
import unnamed.AuthenticationFlow
import unnamed.BaseContext
import unnamed.BatchHelper
import unnamed.LogLevel
import unnamed.ValueHolder
import unnamed.errorFrom

class LoginViewModel(
    baseContext: BaseContext,
    private val callback: AnalyticsTracker2,
    private val storage: ApplicationStateHandler,
    private val userFlow: DataStore<ApplicationSettingsDataStore>,
    val repository: AuthenticationFlow,
) : BaseViewModel(baseContext, storage) {

    /**
     * Starts idle, becomes loading when the login flow starts, then ends in either an error or a
     * success that carries the provider used.
     */
    private val _resultStateFlow = MutableStateFlow<AsyncState<AuthenticationProvider>>(AsyncState.IdleState)
    val resultFlow: StateFlow<AsyncState<AuthenticationProvider>> = _resultStateFlow.asStateFlow()

    /**
     * Holds a string resource id for the snackbar, or null when there is no message. An invalid
     * form resets it to null.
     */
    private val _messageResultState = MutableStateFlow<Int?>(null)
    val messageFlow: StateFlow<Int?> = _messageResultState.asStateFlow()

    /**
     * The form as the user edits it; updateForm replaces it whole.
     */
    internal val _formStateFlow = MutableStateFlow(LoginInput.InputForm())
    val formFlow: StateFlow<LoginInput.InputForm> = _formStateFlow.asStateFlow()

    /**
     * Holds the credentials that were prefilled. handleResult compares them with the submitted
     * form to decide whether to offer the typed ones for saving. Being internal, classes of the
     * same module can also write it.
     */
    internal val _providerStateFlow = MutableStateFlow(LoginInput.InputForm())
    val providerFormFlow: StateFlow<LoginInput.InputForm> = _providerStateFlow.asStateFlow()

    private val _counterStateFlow = MutableStateFlow(0)
    /** How many logins the screen has asked for, so that each one's result is reported. */
    val counter: StateFlow<Int> = _counterStateFlow.asStateFlow()

    /**
     * The counter goes up before validation, so rejected forms also count as attempts and get
     * their error reported.
     */
    fun login(type: AuthenticationProvider, data: LoginInput) {
        _counterStateFlow.update { it + 1 }
        // An invalid form fails at once without reaching the loading state. No snackbar message is
        // set, and the FORM_INVALID error is passed to launchAction instead.
        if (data.isValid().not()) {
            val exception = AuthenticationException(AuthenticationError.FORM_INVALID, null)
            launchAction(errorFrom(AuthenticationError.FORM_INVALID))
            _messageResultState.value = null
            _resultStateFlow.value = AsyncState.ErrorState(exception)
            return
        }
        viewModelScope.launch {
            // Credentials are sent with the username trimmed but the password as typed. Any other
            // LoginInput subtype throws inside the coroutine.
            val productFlow = when (data) {
                is LoginInput.InputForm -> repository.loginWithCredentials(data.username.trim(), data.password)
                is LoginInput.ProviderData -> repository.loginWithProvider(type, data.data)
                else -> throw NotImplementedError("Provider $type not implemented")
            }
            // onStart sets the loading state only when collection begins, so it comes before any
            // emission or error.
            productFlow.onStart {
                _resultStateFlow.value = AsyncState.LoadingState
            }.catch { error ->
                val exception = error as? AuthenticationException
                // Only an AuthenticationException can carry status codes. Any other error leaves
                // httpCodes null, so requestError is false.
                val httpCodes = exception?.authError?.statusCodes
                val requestError = httpCodes != null && 409 in httpCodes
                // For example, a GOOGLE login that fails with status codes containing 409 shows
                // EMAIL_ALREADY_USED. The same failure with codes [401], or a 409 for a provider
                // not in this list, shows ACCOUNT_NOT_FOUND.
                if (type in arrayOf(
                        AuthenticationProvider.GOOGLE,
                        AuthenticationProvider.DECATHLON,
                        AuthenticationProvider.STRAVA,
                        AuthenticationProvider.WATERROWER,
                        AuthenticationProvider.TECHNOGYM
                    )
                    && requestError
                ) {
                    _messageResultState.value = AuthenticationError.EMAIL_ALREADY_USED.resource // Message Snackbar
                    val kind = AuthenticationError.EMAIL_ALREADY_USED
                    launchAction(errorFrom(kind))
                } else {
                    _messageResultState.value = AuthenticationError.ACCOUNT_NOT_FOUND.resource // Message Snackbar
                    val authErrorKind = AuthenticationError.ACCOUNT_NOT_FOUND
                    launchAction(errorFrom(authErrorKind))
                }
                // The error and the result flow are both handed to BatchHelper, after the message
                // has been chosen.
                BatchHelper.reportError(error, _resultStateFlow, null)
            }.collect {
                // The provider is written to the settings store and the state handler before the
                // success state is set. Observers that react to success therefore find it already
                // saved. This runs for every value the flow emits.
                userFlow.updateData { settings -> settings.copy(authenticationProvider = type) }
                storage.setAuthenticationProvider(type)
                _resultStateFlow.value = AsyncState.SuccessState(data = type) // Update ui
            }
        }
    }

    /**
     * Prefills the form from the credential manager once the application state is known (see
     * PrefillForm).
     */
    suspend fun onStateChanged(state: ApplicationState, credentialManager: CredentialManager, context: Context) {
        PrefillForm(state, this, credentialManager, context)()
    }

    /**
     * Reports the outcome of the login the screen asked for as its [attempt]: the failure to the
     * error monitoring, the provider a success signed in with to the log.
     */
    fun onRequestState(requestState: AsyncState<AuthenticationProvider>, attempt: Int) {
        when (requestState) {
            is AsyncState.ErrorState -> callback.logException(AuthenticationException("Login attempt $attempt failed", requestState.exception))
            is AsyncState.SuccessState -> callback.logMessage("Login attempt $attempt signed in with ${requestState.data}", LogLevel.INFO)
            else -> Unit
        }
    }

    /**
     * Acts on the login's result: a failure shows the message the error gave (ProviderStatusUpdate);
     * a success offers the credential manager the credentials the user typed when they differ from
     * those it prefilled (SubmitChangedForm), and counts as the sign-in screen's success.
     */
    suspend fun handleResult(context: Context, message: Int?, form: LoginInput.InputForm, credentialManager: CredentialManager, tracker: AnalyticsTracker2) {
        // Reads the result as it is at the time of the call; it does not wait for a pending login
        // to finish.
        val result = resultFlow.value
        ProviderStatusUpdate(result, this, ValueHolder(message))()
        if (result is AsyncState.SuccessState) {
            SubmitChangedForm(this, credentialManager, context, ValueHolder(providerFormFlow.value), ValueHolder(form))()
            tracker.logScreenView(context, ScreenTag.SIGN_IN)
        }
    }

    /**
     * Goes on without an account: the guest provider is saved as the one signed in with, as a
     * login's provider is.
     */
    fun cancelLogin() {
        // Uses the same saving steps and order as a successful login, but with the guest provider
        // and without touching the counter or the message.
        viewModelScope.launch {
            userFlow.updateData { settings -> settings.copy(authenticationProvider = AuthenticationProvider.GUEST) }
            storage.setAuthenticationProvider(AuthenticationProvider.GUEST)
            _resultStateFlow.value = AsyncState.SuccessState(data = AuthenticationProvider.GUEST)
        }
    }

    fun updateForm(value: LoginInput.InputForm) {
        _formStateFlow.update { value }
    }

    /**
     * Returns null when no password credential comes back. This covers the user cancelling, no
     * saved credential, any other credential error, or a credential that is not a password.
     */
    suspend fun fetchCredential(credentialManager: CredentialManager, context: Context): PasswordCredential? {
        return try {
            credentialManager.getCredential(context, GetCredentialRequest(listOf(GetPasswordOption())))
                .credential as? PasswordCredential
        } catch (e: GetCredentialCancellationException) {
            AppLogger.warn("User cancelled the request", e)
            null
        } catch (e: NoCredentialException) {
            AppLogger.warn("Credentials not found", e)
            null
        } catch (e: GetCredentialException) {
            callback.logException(AuthenticationException("Error fetching the credentials", e))
            AppLogger.error("Error fetching the credentials", e)
            null
        }
    }
}
