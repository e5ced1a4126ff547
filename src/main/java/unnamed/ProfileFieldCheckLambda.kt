package unnamed

import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.ProfileField
import com.dalnoren.sdk.ui.OctopusDestination

/**
 * Loads the current user profile, then either edits [field] in place or opens the profile edit screen.
 */
class ProfileFieldCheckLambda(
    private val viewModel: CommunityActionViewModel,
    private val field: ProfileField?,
) {
    suspend operator fun invoke() {
        // Returns without navigating or editing when no current user profile is available.
        val profile: CurrentUserProfile = viewModel.profileState.value
            ?: return
        val appManaged = viewModel.appManagedFields
        // Edit screen when appManagedFields is empty, the user is a guest, or not every field is app-managed
        // and the target `field` is missing or not among the app-managed fields.
        // Otherwise the field is edited in place.
        if (appManaged.isEmpty() || profile.isGuest ||
            !appManaged.containsAll(ProfileField.ALL) && (field == null || !appManaged.contains(field))
        ) {
            viewModel.navigate(OctopusDestination.CurrentUserProfileEdit(field))
        } else {
            // Reached only for a non-guest whose app manages every field or manages `field`;
            // `field` can still be null here when every field is app-managed.
            viewModel.requestFieldEdit(field)
        }
    }
}
