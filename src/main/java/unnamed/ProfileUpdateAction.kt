/*
 * Applies a loaded profile to the edit screen's state, as both the original and the edited
 * profile, and ends loading.
 */
package unnamed

import com.dalnoren.sdk.domain.model.CurrentUserProfile
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class ProfileUpdateAction(
  private val state: MutableStateFlow<EditProfileViewModel2.UiState>,
) {
  /**
   * A null profile keeps the current edits but clears originalProfile.
   */
  suspend operator fun invoke(profile: CurrentUserProfile?) = state.update {
    it.copy(
      originalProfile = profile,
      profile = profile ?: it.profile,
      isLoading = false,
    )
  }
}
