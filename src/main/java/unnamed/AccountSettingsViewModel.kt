package unnamed

import androidx.lifecycle.viewModelScope
import com.jalrilia.AsyncState
import com.jalrilia.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/**
 * The profile settings' and account screens' view model (no file holds it: written from the
 * screens' jobs): the account's profile from the backend, its changes (name, height, weight, e-mail)
 * sent back. [saveState] is the last change's request: an error names the field it refused.
 */
class AccountSettingsViewModel(
    context: BaseContext,
    stateHandler: ApplicationStateHandler,
    private val repository: HeartRateRepository,
) : BaseViewModel(context, stateHandler) {

    private val profileState = MutableStateFlow<Profile2?>(null)
    val profile: StateFlow<Profile2?> = profileState.asStateFlow()

    private val saveStateFlow = MutableStateFlow<AsyncState<Unit>>(AsyncState.IdleState)
    val saveState: StateFlow<AsyncState<Unit>> = saveStateFlow.asStateFlow()

    init {
        viewModelScope.launch {
            profileState.value = repository.observeAccountProfile().firstOrNull()
        }
    }

    /** The profile settings' fields: the name is required, height and weight are whole numbers or empty. */
    fun saveProfile(fullName: String, height: String, weight: String) {
        if (fullName.isBlank()) {
            saveStateFlow.value = AsyncState.ErrorState(InvalidFieldException("fullName"))
            return
        }
        val heightValue = height.trim().takeIf { it.isNotEmpty() }?.toIntOrNull()
        val weightValue = weight.trim().takeIf { it.isNotEmpty() }?.toIntOrNull()
        if ((height.isNotBlank() && heightValue == null) || (weight.isNotBlank() && weightValue == null)) {
            saveStateFlow.value = AsyncState.ErrorState(InvalidFieldException(if (heightValue == null && height.isNotBlank()) "height" else "weight"))
            return
        }
        send { repository.updateAccountProfile(fullName.trim(), null, heightValue, weightValue).firstOrNull() }
    }

    /** The account's e-mail: it must look like an address. */
    fun saveEmail(email: String) {
        val value = email.trim()
        if (!android.util.Patterns.EMAIL_ADDRESS.matcher(value).matches()) {
            saveStateFlow.value = AsyncState.ErrorState(InvalidFieldException("email"))
            return
        }
        send { repository.updateAccountProfile(null, value, null, null).firstOrNull() }
    }

    private fun send(request: suspend () -> Profile2?) {
        saveStateFlow.value = AsyncState.LoadingState
        viewModelScope.launch {
            val saved = request()
            if (saved != null) {
                profileState.value = saved
                saveStateFlow.value = AsyncState.SuccessState(Unit)
            } else {
                saveStateFlow.value = AsyncState.ErrorState(IllegalStateException("refused"))
            }
        }
    }

    /** A field the screen's check refused. */
    class InvalidFieldException(val field: String) : IllegalArgumentException(field)
}
