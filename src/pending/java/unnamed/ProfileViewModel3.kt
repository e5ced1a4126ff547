/*
 * Keeps a UI state that holds the current user's email. One coroutine copies each emitted
 * profile's email into the state flow. Another asks the repository to fetch the profile. Both run
 * in viewModelScope.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.CurrentUserProfile
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class ProfileViewModel3(
    dependencies: ViewModel2.Dependencies,
) : ViewModel2(dependencies) {

    private val mutableUiState = MutableStateFlow(UiState())

    val uiState14 = FlowUtils.asStateFlow(mutableUiState)

    init {
        viewModelScope.launch {
            FlowUtils.collectEach({ profile: CurrentUserProfile? ->
                // Retry until the new state is stored without a concurrent change in between.
                while (true) {
                    val current = mutableUiState.value
                    // A null profile or a null email stores an empty string.
                    if (mutableUiState.compareAndSet(current, current.copy(email = profile?.email ?: ""))) {
                        break
                    }
                }
            }, currentUserProfile)
        }

        viewModelScope.launch {
            profileRepository.fetchProfile()
        }
    }

    /**
     * The default empty email is the state before the first profile arrives.
     */
    data class UiState(
        val email: String = "",
    )
}
