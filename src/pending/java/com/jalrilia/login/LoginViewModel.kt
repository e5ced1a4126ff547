package com.jalrilia.login

import android.content.Context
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
import unnamed.AllowedUserIdsRequest
import unnamed.AnalyticsTracker2
import unnamed.AppLogger
import unnamed.ApplicationSettings
import unnamed.ApplicationStateHandler
import unnamed.AuthenticationError
import unnamed.AuthenticationFlow
import unnamed.BaseContext
import unnamed.CredentialManagerBridge
import unnamed.CredentialRequest
import unnamed.CredentialResult
import unnamed.SnackbarMessages
import unnamed.reportTo

class LoginViewModel(
    baseContext: BaseContext,
    private val callback: AnalyticsTracker2,
    private val storage: ApplicationStateHandler,
    private val userFlow: DataStore<ApplicationSettings>,
    private val repository: AuthenticationFlow,
) : BaseViewModel(baseContext, storage) {

    private val _resultStateFlow = MutableStateFlow<AsyncState<AuthenticationProvider>>(AsyncState.IdleState)
    val resultFlow: StateFlow<AsyncState<AuthenticationProvider>> = _resultStateFlow.asStateFlow()

    private val _messageResultState = MutableStateFlow<Int?>(null)
    val messageFlow: StateFlow<Int?> = _messageResultState.asStateFlow()

    private val _formStateFlow = MutableStateFlow(LoginInput.InputForm())
    val formFlow: StateFlow<LoginInput.InputForm> = _formStateFlow.asStateFlow()

    private val _providerStateFlow = MutableStateFlow(LoginInput.InputForm())
    val providerFormFlow: StateFlow<LoginInput.InputForm> = _providerStateFlow.asStateFlow()

    fun login(type: AuthenticationProvider, data: LoginInput) {
        // An invalid form fails at once with FORM_INVALID and starts no request.
        if (data.isValid().not()) {
            val exception = AuthenticationException(AuthenticationError.FORM_INVALID, null)
            launchAction(SnackbarMessages.errorFrom(AuthenticationError.FORM_INVALID))
            _resultStateFlow.value = AsyncState.ErrorState(exception)
            return
        }
        viewModelScope.launch {
            val productFlow = when (data) {
                is LoginInput.InputForm -> repository.loginWithCredentials(data.username.trim(), data.password.trim())
                is LoginInput.ProviderData -> repository.loginWithProvider(type, data.data)
                else -> throw NotImplementedError("Provider $type not implemented")
            }
            // Loading is set only once the flow is collected, so an invalid form never passes
            // through Loading.
            productFlow.onStart {
                _resultStateFlow.value = AsyncState.LoadingState
            }.catch { error ->
                val exception = error as? AuthenticationException
                val httpCodes = exception?.authError?.statusCodes
                // A 409 among the HTTP codes means the email is already in use, but only for the
                // listed providers. Errors that are not AuthenticationException never match and
                // fall through to the account-not-found message.
                val requestError = httpCodes != null && 409 in httpCodes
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
                    launchAction(SnackbarMessages.errorFrom(kind))
                } else {
                    _messageResultState.value = AuthenticationError.ACCOUNT_NOT_FOUND.resource // Message Snackbar
                    val authErrorKind = AuthenticationError.ACCOUNT_NOT_FOUND
                    launchAction(SnackbarMessages.errorFrom(authErrorKind))
                }
                // The error state is published after the snackbar message is queued.
                error.reportTo(_resultStateFlow)
            }.collect {
                // The provider is saved to settings and state before the success state is emitted.
                // The catch above only sees upstream errors, so a failure here does not reach it.
                userFlow.updateData { settings -> settings.copy(authenticationProvider = type) }
                storage.setAuthenticationProvider(type)
                _resultStateFlow.value = AsyncState.SuccessState(value = type) // Update ui
            }
        }
    }

    fun updateForm(value: LoginInput.InputForm) {
        // The whole form is replaced, not merged.
        _formStateFlow.update { value }
    }

    suspend fun fetchCredential(credentialManager: CredentialManagerBridge, context: Context): CredentialResult? {
        return try {
            credentialManager(context, CredentialRequest(setOf(AllowedUserIdsRequest(null))))
                .credential as? CredentialResult
        } catch (e: GetCredentialCancellationException) {
            AppLogger.warn("User cancelled the request", e)
            null
        } catch (e: NoCredentialException) {
            AppLogger.warn("Credentials not found", e)
            null
        } catch (e: GetCredentialException) {
            callback.trackError(AuthenticationException("Error fetching the credentials", e))
            AppLogger.error("Error fetching the credentials", e)
            null
        }
    }
}
