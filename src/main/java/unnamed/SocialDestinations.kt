package unnamed

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.jalrilia.ContentType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

/*
 * The social group's destinations (issue 51), as compose-destinations' generator writes them: the
 * first-commit SocialScreen.java, OctopusScreen.java and CommentsScreenDestination.kt hold them in the
 * compiler's lowered form (explicit Composer, restart lambdas), which Kotlin cannot call, so they stay
 * pending and their routes, arguments and contents are written here.
 */

/** The social feed ("social_screen", the home bar's Community entry): FeedCards' feed screen. */
object SocialScreen : NavDestination<Unit> {
    override val route: String = "social_screen"
    override val baseRoute: String get() = route
    override fun invoke(navArgs: Unit): Direction = Direction(route)
    override fun argsFrom(bundle: Bundle?) = Unit

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // Its view model is the activity's (Hilt's factory), as the settings' screens take theirs.
        ActivityViewModels {
            SocialFeedScreen(remember(navController) { RouteNavigator(navController) })
        }
    }
}

/** The feed from a deep link ("deep_link_social_screen", the pending DeepLinkSocialScreen.java's links): FeedCards' showBoundFeedScreen, the feed. */
object DeepLinkSocialScreen : NavDestination<Unit> {
    override val route: String = "deep_link_social_screen"
    override val baseRoute: String get() = route
    override val deepLinks: List<NavDeepLink> get() = listOf(
        navDeepLink { uriPattern = "https://www.fitvideo.example/feed" },
        navDeepLink { uriPattern = "com.fitvideo.training://feed" },
        navDeepLink { uriPattern = "com.trainerbrand.routes://feed" },
    )
    override fun invoke(navArgs: Unit): Direction = Direction(route)
    override fun argsFrom(bundle: Bundle?) = Unit

    @Composable
    override fun DestinationScope<Unit>.Content() {
        ActivityViewModels {
            SocialFeedScreen(remember(navController) { RouteNavigator(navController) })
        }
    }
}

/** The user's friends ("friends_screen", FriendsScreenEntry.java, lowered; ScreenNavigationAction opens it): the follows. */
object FriendsScreenEntry : NavDestination<Unit> {
    override val route: String = "friends_screen"
    override val baseRoute: String get() = route
    override fun invoke(navArgs: Unit): Direction = Direction(route)
    override fun argsFrom(bundle: Bundle?) = Unit

    @Composable
    override fun DestinationScope<Unit>.Content() {
        ActivityViewModels {
            FriendsScreen(remember(navController) { RouteNavigator(navController) })
        }
    }
}

/** The friends search ("friends_search_screen", in no file: route chosen from its name): users found by name, followed. */
object FriendsSearchDestination : NavDestination<Unit> {
    override val route: String = "friends_search_screen"
    override val baseRoute: String get() = route
    override fun invoke(navArgs: Unit): Direction = Direction(route)
    override fun argsFrom(bundle: Bundle?) = Unit

    @Composable
    override fun DestinationScope<Unit>.Content() {
        ActivityViewModels {
            FriendsSearchScreen()
        }
    }
}

/**
 * A comment's replies ("comment_details_screen/{contentId}/{contentType}/{commentId}?secondaryId=", in no
 * file: route chosen from its name, arguments those of the comments screen and the comment's id).
 */
object CommentDetailsDestination : NavDestination<CommentDetailsDestination.NavArgs> {
    override val baseRoute: String = "comment_details_screen"
    override val route: String = "$baseRoute/{contentId}/{contentType}/{commentId}?secondaryId={secondaryId}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("contentId") { type = NavType.IntType },
            navArgument("contentType") { type = contentTypeNavType },
            navArgument("commentId") { type = NavType.IntType },
            navArgument("secondaryId") {
                type = NavType.StringType
                nullable = true
                defaultValue = null
            },
        )

    fun createRoute(contentId: Int, contentType: ContentType, commentId: Int, secondaryId: Int?) = RouteDirection(
        "$baseRoute/$contentId/${contentTypeNavType.serializeValue(contentType)}/$commentId" +
            (secondaryId?.let { "?secondaryId=$it" } ?: "")
    )

    override fun invoke(navArgs: NavArgs): Direction =
        Direction(createRoute(navArgs.contentId, navArgs.contentType, navArgs.commentId, navArgs.secondaryId).route)

    override fun argsFrom(bundle: Bundle?): NavArgs = NavArgs(
        bundle?.get("contentId") as? Int ?: error("'contentId' argument is mandatory, but was not present!"),
        bundle.let { contentTypeNavType.get(it, "contentType") }
            ?: error("'contentType' argument is mandatory, but was not present!"),
        bundle.get("commentId") as? Int ?: error("'commentId' argument is mandatory, but was not present!"),
        (bundle.get("secondaryId") as? String)?.toIntOrNull(),
    )

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        ActivityViewModels {
            CommentDetailsScreen(navArgs.contentId, navArgs.contentType, navArgs.commentId, navArgs.secondaryId)
        }
    }

    data class NavArgs(val contentId: Int, val contentType: ContentType, val commentId: Int, val secondaryId: Int?)
}

/** The community SDK's way in ("octopus_screen"): its home destination (HomeDestinationHolder.showHome). */
object OctopusScreen : NavDestination<Unit> {
    override val route: String = "octopus_screen"
    override val baseRoute: String get() = route
    override fun invoke(navArgs: Unit): Direction = Direction(route)
    override fun argsFrom(bundle: Bundle?) = Unit

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val navigator = remember(navController) { RouteNavigator(navController) }
        // The SDK's SSO mode asks the app for its login; the app's login is its start's (chosen, for
        // review: no file provides the handler). The app manages no profile field, so no edit opens.
        val handler = remember(navigator) { NavigationHandler(navigateToLogin = { navigator.navigate("login_screen") {} }, navigateToProfileEdit = null) }
        CompositionLocalProvider(LocalNavigationHandler provides handler) {
            HomeDestinationHolder.showHome(navigator)
        }
    }
}

/**
 * The comments on a content ("comments_screen/{contentId}/{contentType}?secondaryId={secondaryId}"):
 * for an activity's session, the activity's id, SESSION and the session's id.
 */
object CommentsScreenDestination : NavDestination<CommentsScreenDestination.NavArgs> {
    override val baseRoute: String = "comments_screen"
    override val route: String = "$baseRoute/{contentId}/{contentType}?secondaryId={secondaryId}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("contentId") { type = NavType.IntType },
            navArgument("secondaryId") {
                type = NavType.StringType
                nullable = true
                defaultValue = null
            },
            navArgument("contentType") { type = contentTypeNavType },
        )

    fun createRoute(contentId: Int, secondaryId: Int?, contentType: ContentType) = RouteDirection(
        "$baseRoute/$contentId/${contentTypeNavType.serializeValue(contentType)}" +
            (secondaryId?.let { "?secondaryId=$it" } ?: "")
    )

    override fun invoke(navArgs: NavArgs): Direction =
        Direction(createRoute(navArgs.contentId, navArgs.secondaryId, navArgs.contentType).route)

    override fun argsFrom(bundle: Bundle?): NavArgs = NavArgs(
        bundle?.get("contentId") as? Int ?: error("'contentId' argument is mandatory, but was not present!"),
        (bundle.get("secondaryId") as? String)?.toIntOrNull(),
        bundle.let { contentTypeNavType.get(it, "contentType") }
            ?: error("'contentType' argument is mandatory, but was not present!"),
    )

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        ActivityViewModels {
            CommentsScreen(navArgs.contentId, navArgs.secondaryId, navArgs.contentType, remember(navController) { RouteNavigator(navController) })
        }
    }

    data class NavArgs(val contentId: Int, val secondaryId: Int?, val contentType: ContentType)
}
