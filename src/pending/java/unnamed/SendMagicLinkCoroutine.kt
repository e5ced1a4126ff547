/*
 * Sends a magic-link email for the address held in SendEmailViewModel's state and then moves
 * either to confirmation or to an error state. Before the request, the view model's state is
 * switched into its sending phase. The optional link argument comes from OctopusSdk.sdkTags: each
 * tag is treated as a base path, combined with the deep-link sub-paths for the
 * MagicLinkConfirmation destination, and only the uriPattern of the first resulting deep link is
 * sent. The repository result then decides whether the view model navigates or records an error.
 */
package unnamed

import androidx.navigation.navDeepLink
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.ui.OctopusDestination
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.update

/**
 * Suspending coroutine of SendEmailViewModel:
 * computes dynamic deep links, calls connectionRepository.sendMagicLink (suspend),
 * then updates _state accordingly.
 */
class SendMagicLinkCoroutine(
    private val viewModel: SendEmailViewModel
) {
    suspend operator fun invoke() {

        // The isSending flag is raised and any earlier error is cleared before the network call,
        // so the UI shows progress and does not keep a stale error; the email is read from state
        // afterwards, and the copy leaves it unchanged.
        viewModel._state.update { it.copy(isSending = true, error = null) }

        // This suspends until the repository answers; the second argument is null when sdkTags is
        // empty, because firstOrNull finds nothing after the flatten.
        val result = viewModel.connectionRepository.sendMagicLink(
            viewModel.state.value.email,
            OctopusSdk.sdkTags
                .map { tag ->
                    // Subpaths shouldn't start by "/" if the basePath has a value
                    val subBasePath = if (tag.endsWith("/")) tag else "$tag/"

                    // Deep link sub-paths declared for each destination
                    val destinationClass: KClass<*> = OctopusDestination.MagicLinkConfirmation::class
                    // KClass values are matched by equality. With destinationClass set to
                    // MagicLinkConfirmation, the result is subPaths ["magic-link/confirm"] with no
                    // subPathPatterns.
                    val octopusDeepLinks = when (destinationClass) {
                        OctopusDestination.Home::class ->
                            OctopusDeepLinks(subPaths = listOf("", "home"))
                        OctopusDestination.PostDetails::class ->
                            OctopusDeepLinks(
                                subPaths = listOf("post"),
                                subPathPatterns = listOf("post/{postId}/comment/{commentId}")
                            )
                        OctopusDestination.CreatePost::class ->
                            OctopusDeepLinks(subPaths = listOf("post/create"))
                        OctopusDestination.PostMedias::class ->
                            OctopusDeepLinks(
                                subPathPatterns = listOf(
                                    "post/{postId}/medias",
                                    "post/{postId}/medias/{selectedIndex}"
                                )
                            )
                        OctopusDestination.CommentDetails::class ->
                            OctopusDeepLinks(
                                subPaths = listOf("comment"),
                                subPathPatterns = listOf("comment/{commentId}/reply/{replyId}")
                            )
                        OctopusDestination.CommentMedias::class ->
                            OctopusDeepLinks(
                                subPathPatterns = listOf(
                                    "comment/{commentId}/medias",
                                    "comment/{commentId}/medias/{selectedIndex}"
                                )
                            )
                        OctopusDestination.ReplyMedias::class ->
                            OctopusDeepLinks(
                                subPathPatterns = listOf(
                                    "reply/{replyId}/medias",
                                    "reply/{replyId}/medias/{selectedIndex}"
                                )
                            )
                        OctopusDestination.MagicLinkEmail::class ->
                            OctopusDeepLinks(subPaths = listOf("magic-link/email"))
                        // This is the entry selected for the class chosen above; for tag "app",
                        // the base path becomes "app/magic-link/confirm".
                        OctopusDestination.MagicLinkConfirmation::class ->
                            OctopusDeepLinks(subPaths = listOf("magic-link/confirm"))
                        OctopusDestination.ValidateNickname::class ->
                            OctopusDeepLinks(subPaths = listOf("validate-nickname"))
                        OctopusDestination.CurrentUserProfileSummary::class ->
                            OctopusDeepLinks(subPaths = listOf("current-profile"))
                        OctopusDestination.CurrentUserProfileEdit::class ->
                            OctopusDeepLinks(subPaths = listOf("current-profile/edit"))
                        OctopusDestination.Settings::class ->
                            OctopusDeepLinks(subPaths = listOf("settings"))
                        OctopusDestination.ProfileSettings::class ->
                            OctopusDeepLinks(subPaths = listOf("settings/profile"))
                        OctopusDestination.DeleteAccount::class ->
                            OctopusDeepLinks(subPaths = listOf("settings/delete-account"))
                        OctopusDestination.About::class ->
                            OctopusDeepLinks(subPaths = listOf("settings/about"))
                        OctopusDestination.HowToReportContent::class ->
                            OctopusDeepLinks(subPaths = listOf("settings/how-to-report-content"))
                        OctopusDestination.ProfileSummary::class ->
                            OctopusDeepLinks(subPaths = listOf("profile"))
                        OctopusDestination.ProfileAvatar::class ->
                            OctopusDeepLinks(subPathPatterns = listOf("profile/{userId}/avatar"))
                        OctopusDestination.ReportContent::class ->
                            OctopusDeepLinks(subPaths = listOf("report/content"))
                        OctopusDestination.ReportUser::class ->
                            OctopusDeepLinks(subPaths = listOf("report/user"))
                        else -> OctopusDeepLinks()
                    }

                    // One typed deep link is built per plain sub-path, and its uriPattern is
                    // derived by navDeepLink from the concatenated base path. A tag of "app" or
                    // "app/" both give "app/" + "magic-link/confirm".
                    val octopusDeepLinksFromBasePath = octopusDeepLinks.subPaths.map { subPath ->
                        navDeepLink<OctopusDestination.MagicLinkConfirmation>(
                            basePath = subBasePath + subPath
                        )
                    }
                    // Pattern sub-paths become raw uriPattern links, and their {placeholders} are
                    // kept as written; for MagicLinkConfirmation this list is empty.
                    val octopusDeepLinksFromPathPattern =
                        octopusDeepLinks.subPathPatterns.map { subPath ->
                            navDeepLink {
                                uriPattern = subBasePath + subPath
                            }
                        }

                    // Pattern links come before base-path links within each tag. Because the tag
                    // lists are flattened in sdkTags order, firstOrNull picks the first tag's
                    // first link.
                    octopusDeepLinksFromPathPattern + octopusDeepLinksFromBasePath
                }
                .flatten()
                .firstOrNull()
                ?.uriPattern
        )

        // On Success the view model navigates away and isSending is not reset here. On Failure,
        // sending ends and the mapped error is stored.
        when (result) {
            is OctopusResult.Success -> {
                // An empty builder lambda is passed, so no extra navigation options are applied.
                viewModel.navigate(OctopusDestination.MagicLinkConfirmation) { }
            }

            is OctopusResult.Failure -> {
                // The toError() call converts the failure into the error value that the state
                // holds, which the UI can then show in place of the progress indicator.
                viewModel._state.update { it.copy(isSending = false, error = result.toError()) }
            }
        }
    }
}
