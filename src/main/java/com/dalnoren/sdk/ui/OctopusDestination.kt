/*
 * Defines the closed set of screens the SDK UI can be asked to show. Each screen is a
 * kotlinx.serialization value that carries only the ids and flags that screen needs. Screens
 * without parameters are data objects, and the rest are data classes whose defaults let a caller
 * pass only an id. Because the interface is sealed, an exhaustive `when` over it must handle every
 * case.
 */
package com.dalnoren.sdk.ui

import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.model.ProfileField
import kotlinx.serialization.Serializable

sealed interface OctopusDestination {
    @Serializable
    data object Home : OctopusDestination

    /**
     * `selectedIndex` defaults to 0, so opening this screen without an index starts at the first
     * media; `CommentMedias` and `ReplyMedias` follow the same rule.
     */
    @Serializable
    data class PostMedias(
        val postId: String,
        val selectedIndex: Int = 0
    ) : OctopusDestination

    @Serializable
    data class CommentMedias(
        val commentId: String,
        val selectedIndex: Int = 0
    ) : OctopusDestination

    @Serializable
    data class ReplyMedias(
        val replyId: String,
        val selectedIndex: Int = 0
    ) : OctopusDestination


    @Serializable
    data class ReportUser(val userId: String) : OctopusDestination

    @Serializable
    data class ReportContent(val contentId: String) : OctopusDestination

    @Serializable
    data object HowToReportContent : OctopusDestination

    /**
     * Every field except `postId` has a default, so `PostDetails("p1")` has a null `commentId`,
     * all three flags false and `origin` set to `SDK`.
     */
    @Serializable
    data class PostDetails(
        val postId: String,
        val commentId: String? = null,
        val scrollToLatestComment: Boolean = false,
        val focusCommentInputField: Boolean = false,
        val origin: Origin = Origin.SDK,
        val hasFeaturedComment: Boolean = false
    ) : OctopusDestination

    /**
     * `showViewPostButton` is the only flag here that defaults to true, so the button is shown
     * unless the caller passes false.
     */
    @Serializable
    data class CommentDetails(
        val commentId: String,
        val replyId: String? = null,
        val showViewPostButton: Boolean = true,
        val scrollToLatestReply: Boolean = false,
        val focusReplyInputField: Boolean = false
    ) : OctopusDestination

    @Serializable
    data class ProfileSummary(val userId: String) : OctopusDestination

    @Serializable
    data class ProfileAvatar(val userId: String) : OctopusDestination

    @Serializable
    data object ConnectionGraph : OctopusDestination

    @Serializable
    data class CreatePost(val type: Post.Draft.Type = Post.Draft.Type.TEXT) : OctopusDestination

    @Serializable
    data object CurrentUserProfileGraph : OctopusDestination

    @Serializable
    @Deprecated("Should be replaced by CurrentUserProfileSummaryDestination")
    data object OctopusGraph : OctopusDestination

    /**
     * @param selectedTabIndex 0 for Posts tab, 1 for Notifications tab
     */
    @Serializable
    data class CurrentUserProfileSummary(
        val selectedTabIndex: Int = 0
    ) : OctopusDestination {
        /**
         * Preset instances for the two documented tabs. Because this is a data class, `Posts`
         * equals `CurrentUserProfileSummary(0)` and `Notifications` equals
         * `CurrentUserProfileSummary(1)` by value.
         */
        companion object {
            val Posts = CurrentUserProfileSummary(selectedTabIndex = 0)
            val Notifications = CurrentUserProfileSummary(selectedTabIndex = 1)
        }
    }

    @Serializable
    data object Settings : OctopusDestination

    @Serializable
    data object About : OctopusDestination

    @Serializable
    data object DeleteAccount : OctopusDestination

    @Serializable
    data object ProfileSettings : OctopusDestination

    /**
     * `focusedField` defaults to null, which selects no particular `ProfileField`.
     */
    @Serializable
    data class CurrentUserProfileEdit(val focusedField: ProfileField? = null) : OctopusDestination

    @Serializable
    data object ValidateNickname : OctopusDestination

    @Serializable
    data object MagicLinkConfirmation : OctopusDestination

    @Serializable
    data object MagicLinkEmail : OctopusDestination

    /**
     * Used only by `PostDetails.origin`, which defaults to `SDK` unless the caller passes
     * `CLIENT_APP`.
     */
    enum class Origin {
        CLIENT_APP,
        SDK
    }
}
