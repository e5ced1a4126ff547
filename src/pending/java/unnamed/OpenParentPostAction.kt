/*
 * Navigates from the current comment to its parent post's details with SDK origin. Nothing happens
 * when the comment or its parentId is null.
 */
package unnamed

import com.dalnoren.sdk.ui.OctopusDestination

class OpenParentPostAction(private val receiver: CommentViewModel) : () -> Unit {
    override fun invoke() {
        receiver.uiStateFlow.value.comment?.parentId?.let { id ->
            receiver.dispatchNav(
                NavigationCommand.PopBackStackOrNavigateTo(
                    OctopusDestination.PostDetails(id, origin = OctopusDestination.Origin.SDK)
                )
            )
        }
    }
}
