/*
 * Saves the edited profile through the view model's shared state and update use case. It checks
 * that submission is allowed, marks saving, trims and confirms the fields, and sends the profile
 * with the original. On success it shows the welcome step. Otherwise it puts field errors into
 * state and routes other errors to the view model.
 */
package unnamed

import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.network.getErrorMessage
import com.dalnoren.sdk.domain.repository.ProfileUpdateError
import kotlinx.coroutines.flow.update

class SaveProfileLambda(private val viewModel: EditProfileViewModel2) {
    public suspend operator fun invoke() {
        val cur = viewModel.state.value
        // Returns with no state change when submission isn't allowed.
        if (!cur.canSubmit) return
        viewModel.state.update { it.copy(isSaving = true) }
        // For example, " Sam " is sent as "Sam". A null bio stays null, and all three confirmation
        // flags are forced true.
        val profileToSave = cur.profile.copy(
            nickname = cur.profile.nickname.trim(),
            bio = cur.profile.bio?.trim(),
            hasConfirmedNickname = true,
            hasConfirmedBio = true,
            hasConfirmedPicture = true
        )
        // originalProfile must be non-null here, or !! throws. isSaving stays true on success.
        when (val result = viewModel.updateProfileUseCase(profileToSave, cur.originalProfile!!)) {
            is OctopusResult.Success -> {
                viewModel.showWelcome()
            }
            is OctopusResult.Failure.InvalidArguments -> {
                // A null message clears that field's earlier error.
                viewModel.state.update {
                    it.copy(
                        isSaving = false,
                        pictureError = result.errors.filterIsInstance<ProfileUpdateError.PictureError>().getErrorMessage()?.let { message -> TextResource.DynamicString(message) },
                        nicknameError = result.errors.filterIsInstance<ProfileUpdateError.NicknameError>().getErrorMessage()?.let { message -> TextResource.DynamicString(message) },
                        bioError = result.errors.filterIsInstance<ProfileUpdateError.BioError>().getErrorMessage()?.let { message -> TextResource.DynamicString(message) }
                    )
                }
                // Errors tied to no field are shown as a general error, not kept in state.
                result.errors.filterIsInstance<ProfileUpdateError.OtherError>().getErrorMessage()
                    ?.let { TextResource.DynamicString(it) }
                    ?.let {
                        viewModel.showError(it)
                    }
            }
            is OctopusResult.Failure -> {
                // This branch gets only failures other than InvalidArguments, because that case is
                // matched first.
                viewModel.state.update { it.copy(isSaving = false) }
                viewModel.handleFailure(result)
            }
        }
    }
}
