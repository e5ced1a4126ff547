/*
 * Opens the current user's profile summary on posts when the unseen notification count is exactly
 * 0 and on notifications otherwise. For example, a count of 3 selects notifications.
 */
package unnamed

import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.ui.OctopusDestination

class ProfileSummaryLambda(private val owner: ProfileViewModel4) {

    suspend operator fun invoke(summary: CurrentUserProfile) {
        val destination = if (summary.notSeenNotificationsCount == 0) {
            OctopusDestination.CurrentUserProfileSummary.posts
        } else {
            OctopusDestination.CurrentUserProfileSummary.notifications
        }

        val callbacks = RankCallbacks(1)
        owner.showProfileSummary(destination, callbacks)
    }
}
