/*
 * Registers the SDK's screens on a navigation graph: invoking this object with a NavGraphBuilder
 * adds one composable destination for each OctopusDestination route type, thirteen in all. The
 * home route draws FeedScreen directly. Each other route builds its screen object around the
 * shared navController and invokes it with the destination's scope, its back stack entry and the
 * current composer. Every screen gets the same controller, so they all navigate on one back stack.
 * Because the class is a (NavGraphBuilder) -> Unit, the object can be passed wherever a
 * graph-building lambda is expected.
 */
package unnamed

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.dalnoren.sdk.ui.CommentDetailsScreen
import com.dalnoren.sdk.ui.CommentMediasScreen
import com.dalnoren.sdk.ui.CreatePostScreen
import com.dalnoren.sdk.ui.CurrentUserProfileEditScreen
import com.dalnoren.sdk.ui.CurrentUserProfileSummaryScreen
import com.dalnoren.sdk.ui.OctopusDestination
import com.dalnoren.sdk.ui.PostDetailsScreen
import com.dalnoren.sdk.ui.PostMediasScreen
import com.dalnoren.sdk.ui.ProfileAvatarScreen
import com.dalnoren.sdk.ui.ProfileSummaryScreen
import com.dalnoren.sdk.ui.ReplyMediasScreen
import com.dalnoren.sdk.ui.ReportContentScreen
import com.dalnoren.sdk.ui.ReportUserScreen

/**
 * The SDK's navigation graph: each destination's route type with the navigation body that reads
 * the route's arguments and opens its screen, over [navController].
 */
class HomeGraphContent(private val navController: NavHostController) : (NavGraphBuilder) -> Unit {
    /**
     * Each composable call adds a destination keyed by its reified route class, and navigating to
     * a route type not registered here fails on this graph. Adding a screen means adding one more
     * block with its own OctopusDestination type.
     */
    override fun invoke(builder: NavGraphBuilder) {
        builder.composable<OctopusDestination.Home> {
            // The home route reads nothing from its entry. FeedScreen gets the controller and the
            // empty Modifier, so the caller adds no layout changes.
            FeedScreen(navController, Modifier)
        }
        // A new screen object is built each time this destination's content runs. The lambda's
        // receiver, the back stack entry and currentComposer go straight to its invoke, with 0 as
        // the final argument. Every route below repeats this pattern.
        builder.composable<OctopusDestination.PostDetails> { entry ->
            PostDetailsScreen(navController).invoke(this, entry, currentComposer, 0)
        }
        builder.composable<OctopusDestination.ProfileSummary> { entry ->
            ProfileSummaryScreen(navController).invoke(this, entry, currentComposer, 0)
        }
        builder.composable<OctopusDestination.CurrentUserProfileSummary> { entry ->
            CurrentUserProfileSummaryScreen(navController).invoke(this, entry, currentComposer, 0)
        }
        builder.composable<OctopusDestination.CurrentUserProfileEdit> { entry ->
            CurrentUserProfileEditScreen(navController).invoke(this, entry, currentComposer, 0)
        }
        builder.composable<OctopusDestination.ProfileAvatar> { entry ->
            ProfileAvatarScreen(navController).invoke(this, entry, currentComposer, 0)
        }
        builder.composable<OctopusDestination.ReportUser> { entry ->
            ReportUserScreen(navController).invoke(this, entry, currentComposer, 0)
        }
        builder.composable<OctopusDestination.ReportContent> { entry ->
            ReportContentScreen(navController).invoke(this, entry, currentComposer, 0)
        }
        builder.composable<OctopusDestination.PostMedias> { entry ->
            PostMediasScreen(navController).invoke(this, entry, currentComposer, 0)
        }
        builder.composable<OctopusDestination.CommentMedias> { entry ->
            CommentMediasScreen(navController).invoke(this, entry, currentComposer, 0)
        }
        builder.composable<OctopusDestination.CommentDetails> { entry ->
            CommentDetailsScreen(navController).invoke(this, entry, currentComposer, 0)
        }
        builder.composable<OctopusDestination.CreatePost> { entry ->
            CreatePostScreen(navController).invoke(this, entry, currentComposer, 0)
        }
        builder.composable<OctopusDestination.ReplyMedias> { entry ->
            ReplyMediasScreen(navController).invoke(this, entry, currentComposer, 0)
        }
    }
}
