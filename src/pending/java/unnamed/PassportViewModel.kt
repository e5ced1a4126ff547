/*
 * Holds passport, session and profile states, each starting idle. Creation starts the passport
 * load plus two background jobs, a playlist sync and a session collector, both in the view model
 * scope.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalrilia.AsyncState
import com.jalrilia.BaseViewModel
import com.jalrilia.passport.Passport
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * ViewModel для экрана паспорта.
 */
class PassportViewModel(
    context: ApplicationStateHandler,
    launcher: BaseContext,
    savedStateHandle: SavedStateHandle,
    private val useCase: PassportUseCase,
) : BaseViewModel(launcher, context) {

    private val userId: Int? = savedStateHandle["userId"]
    /**
     * A missing userId argument means the signed-in user; a given userId must equal the session
     * user's id, so with nobody signed in it never matches.
     */
    private val isCurrentUser = userId == null || userId == context.store.state.value.session.user?.id

    private val _passportState = MutableStateFlow<AsyncState<Passport>>(AsyncState.IdleState)
    val passportState = _passportState

    private val _sessionState = MutableStateFlow<AsyncState<List<TrainingSession>>>(AsyncState.IdleState)
    val sessionState = _sessionState

    private val _profileState = MutableStateFlow<AsyncState<Profile>>(AsyncState.IdleState)
    val profileState = _profileState

    init {
        loadPassport()
        viewModelScope.launch { PlaylistSync(this@PassportViewModel)() }
        viewModelScope.launch { SessionCollector(this@PassportViewModel)() }
    }

    /** Loads the passport only when the screen shows the signed-in user. */
    fun loadPassport() {
        if (!isCurrentUser) {
            return
        }
        viewModelScope.launch {
            // onStart sets the loading state before the first value arrives; failures go to
            // ErrorReporting together with the passport state flow.
            useCase()
                .onStart { _passportState.value = AsyncState.LoadingState }
                .catch { exception -> ErrorReporting.reportError(exception, _passportState, null) }
                .collect { passport ->
                    _passportState.value = AsyncState.SuccessState(passport)
                }
        }
    }
}
