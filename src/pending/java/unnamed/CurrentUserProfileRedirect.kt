/*
 * Hides the deleted-profile confirmation in the UI state first, then pops the back stack to the
 * current-user profile graph.
 */
package unnamed

import com.dalnoren.sdk.ui.OctopusDestination
import kotlinx.coroutines.flow.update

class CurrentUserProfileRedirect(private val receiver: DeleteProfileViewModel) {

    fun invoke() {
        receiver.uiState.update {
            it.copy(showDeletedConfirmation = false)
        }
        receiver.dispatchNav(NavigationCommand.PopBackStackTo(OctopusDestination.CurrentUserProfileGraph))
    }
}
