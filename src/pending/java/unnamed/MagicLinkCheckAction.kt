/*
 * Navigates to MagicLinkConfirmation when getMagicLinkRequest returns a request, and to
 * MagicLinkEmail otherwise.
 */
package unnamed

import com.dalnoren.sdk.ui.OctopusDestination

internal suspend fun CommunityActionViewModel.checkMagicLink() {
    if (connectionRepository.getMagicLinkRequest() != null) {
        navigate(OctopusDestination.MagicLinkConfirmation, NavigationOptions(1))
    } else {
        navigate(OctopusDestination.MagicLinkEmail, NavigationOptions(1))
    }
}
