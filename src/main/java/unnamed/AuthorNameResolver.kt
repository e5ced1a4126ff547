package unnamed

import com.dalnoren.sdk.domain.model.Author
import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.jalrilia.training.R

object AuthorNameResolver {
    /**
     * Uses the current user's nickname when the author is the current user,
     * and a resource text when there is no author.
     */
    @JvmStatic
    fun resolveDisplayName(
        author: Author?,
        currentUserProfile: CurrentUserProfile?
    ): TextResource {
        // A null author is shown with the deleted-post text instead of a name.
        if (author == null) return TextResource.StringResource(R.string.community_thread_detail_deleted_post_a11y_1)
        val currentUserId: String? = currentUserProfile?.userId

        return TextResource.DynamicString(
            if (author.userId == currentUserId) {
                // For the current user, the profile's nickname is used rather than the one stored
                // on the author.
                currentUserProfile!!.nickname
            } else {
                author.nickname
            }
        )
    }
}
