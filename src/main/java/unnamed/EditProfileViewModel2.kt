/*
 * Holds the edit-profile screen's state in a StateFlow. The inherited profileState seeds it
 * through ProfileUpdateAction, applyProfile revalidates nickname and bio on each edit, and submit
 * hands saving to SaveProfileLambda on viewModelScope. UiState derives flags such as hasChanges
 * and canSubmit from its own fields, so updates only copy fields. onSaveClicked either asks for
 * confirmation before submitting or calls showWelcome.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.ProfileField
import com.dalnoren.sdk.domain.usecase.UpdateProfileUseCase
import com.jalrilia.training.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EditProfileViewModel2(
  dependencies: CommunityActionViewModel.Dependencies,
  internal val updateProfileUseCase: UpdateProfileUseCase,
  private val validator: PostValidator,
  internal val errorMapper: PostNavigator,
) : CommunityActionViewModel(dependencies) {

  data class UiState(
    val originalProfile: CurrentUserProfile?,
    val profile: CurrentUserProfile,
    val appManagedFields: Set<ProfileField>,
    val isLoading: Boolean,
    val isSaving: Boolean,
    val pictureError: TextResource?,
    val nicknameError: TextResource?,
    val bioError: TextResource?,
  ) {
    /**
     * The counter's limit is the upper end of the BIO_LENGTH range.
     */
    val bioCounter = UiTextLength(
      content = profile.bio,
      maxLength = CurrentUserProfile.BIO_LENGTH.last,
    )

    val hasAvatar = profile.avatar != null
    /**
     * originalProfile is null until a profile arrives, so this reads true while loading; canEdit
     * still keeps canSubmit false then.
     */
    val hasChanges = originalProfile != profile
    val canEdit = !isLoading && !isSaving
    private val noErrors = listOf(
      nicknameError,
      bioError,
      pictureError,
    ).all { it == null }
    /**
     * An unconfirmed nickname allows submitting an unchanged profile.
     */
    val canSubmit = (
      hasChanges ||
        !profile.hasConfirmedNickname
      ) && canEdit &&
      noErrors

    // Fields managed by the host app are not validated here, except for guests.
    val nicknameAppManaged = !profile.isGuest &&
      ProfileField.NICKNAME in appManagedFields
    val pictureAppManaged = !profile.isGuest &&
      ProfileField.PICTURE in appManagedFields
    val bioAppManaged = !profile.isGuest &&
      ProfileField.BIO in appManagedFields
  }

  /**
   * Starts in the loading state with a default profile until profileState emits.
   */
  internal val state = MutableStateFlow(
    UiState(
      originalProfile = null,
      profile = CurrentUserProfile(),
      appManagedFields = appManagedFields,
      isLoading = true,
      isSaving = false,
      pictureError = null,
      nicknameError = null,
      bioError = null,
    ),
  )
  val uiState12 = state.asStateFlow()
  init {
    viewModelScope.launch {
      // A new ProfileUpdateAction is built per emission, and each emission replaces both the
      // original and the edited profile and ends loading.
      profileState.collect { ProfileUpdateAction(state)(it) }
    }
  }

  fun onSaveClicked() {
    // With pending changes in a community open to the user, a confirmation dialog (whose action
    // saves) comes before leaving.
    if (!isCommunityAccessDenied && state.value.hasChanges) {
      showConfirmDialog(
        title = TextResource.StringResource(R.string.community_unsaved_title),
        message = TextResource.StringResource(R.string.community_unsaved_message),
        button = TextResource.StringResource(R.string.community_unsaved_save),
        action = ::submit,
      )
      return
    }
    showWelcome()
  }

  fun applyProfile(profile: CurrentUserProfile) {
    state.update { state ->
      with(state) {
        // The app-managed flags here are read from the state being replaced, so they use the
        // previous profile's isGuest.
        copy(
          profile = profile,
          nicknameError = profile.nickname.takeUnless { nicknameAppManaged }
            ?.let {
              validator.validate(
                it,
                CurrentUserProfile.NICKNAME_LENGTH,
              )
            },
          bioError = (profile.bio ?: "").takeUnless { bioAppManaged }
            ?.let {
              validator.validate(
                it,
                CurrentUserProfile.BIO_LENGTH,
              )
            },
        )
      }
    }
  }

  /** Saves the profile as edited, as [SaveProfileLambda] does. */
  fun submit() {
    // Runs in viewModelScope, so saving is cancelled when the view model is cleared.
    viewModelScope.launch { SaveProfileLambda(this@EditProfileViewModel2)() }
  }
}
