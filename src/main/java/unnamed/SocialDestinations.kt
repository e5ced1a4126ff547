package unnamed

import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.util.Base64
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.core.os.BundleCompat
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.jalrilia.ContentType
import com.jalrilia.training.user.UserObject
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

/*
 * The social group's destinations, as compose-destinations' generator writes them: the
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
        // Its view model is the signed-in session's (the activity's Hilt factory), as the settings' screens take theirs.
        ActivityViewModels {
            showFeedScreen(remember(navController) { RouteNavigator(navController) })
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
            showBoundFeedScreen(remember(navController) { RouteNavigator(navController) })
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

/**
 * A list of users in a route (the followers list's, UserListNavType in no file): the parcel of the list in
 * URL-safe Base64, as trainingStateType writes a training; in a bundle, a parcelable array list.
 */
val userListNavType = object : RouteNavType<ArrayList<UserObject>>() {
    override fun get(bundle: Bundle, key: String): ArrayList<UserObject>? =
        BundleCompat.getParcelableArrayList(bundle, key, UserObject::class.java)

    override fun parseValue(value: String): ArrayList<UserObject>? {
        if (isNull(value)) return null
        val bytes = Base64.decode(value, Base64.URL_SAFE)
        val parcel = Parcel.obtain()
        try {
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            return parcel.createTypedArrayList(UserObject.CREATOR)
        } finally {
            parcel.recycle()
        }
    }

    override fun put(bundle: Bundle, key: String, value: ArrayList<UserObject>?) = bundle.putParcelableArrayList(key, value)

    override fun serializeValue(value: ArrayList<UserObject>?): String {
        if (value == null) return Uri.encode(NULL_VALUE)
        val parcel = Parcel.obtain()
        try {
            parcel.writeTypedList(value)
            return Base64.encodeToString(parcel.marshall(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        } finally {
            parcel.recycle()
        }
    }
}

/**
 * A multiplayer event's followers ("multiplayer_followers_screen/{listOfFollowers}", FollowersNavDestination.java,
 * lowered): the users handed to it (the event details' followers shortcut, FollowersListAction, opens it with
 * the event's followers), each with its follow toggle.
 */
object FollowersNavDestination : NavDestination<FollowersNavDestination.NavArgs> {
    override val baseRoute: String = "multiplayer_followers_screen"
    override val route: String = "$baseRoute/{listOfFollowers}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("listOfFollowers") { type = userListNavType })

    fun createRoute(listOfFollowers: ArrayList<UserObject>) =
        RouteDirection("$baseRoute/${userListNavType.serializeValue(listOfFollowers)}")

    override fun invoke(navArgs: NavArgs): Direction = Direction(createRoute(navArgs.listOfFollowers).route)

    override fun argsFrom(bundle: Bundle?): NavArgs = NavArgs(
        bundle?.let { userListNavType[it, "listOfFollowers"] }
            ?: error("'listOfFollowers' argument is mandatory, but was not present!"),
    )

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        ActivityViewModels {
            FollowersScreen(navArgs.listOfFollowers)
        }
    }

    data class NavArgs(val listOfFollowers: ArrayList<UserObject>)
}
