/*
 * Defines the navigation destination for the content details screen: its route template, typed
 * arguments and deep links, and helpers that convert between NavArgs and route strings in both
 * directions. createRoute fills the template with serialized values, invoke wraps that string in a
 * Direction, argsFrom rebuilds NavArgs from the argument Bundle, and Content passes those args and
 * a RouteNavigator to ContentDetailsScreen. The placeholder names in route, arguments, createRoute
 * and argsFrom have to stay in step with each other.
 */
package unnamed

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.jalrilia.ContentType
import com.jalrilia.common.ui.TrainingState
import com.jalrilia.contentdetails.ContentDetailsScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import com.jalrilia.training.JalriliaContentCategory

/**
 * Content details screen
 */
object ContentDetailsDestination : NavDestination<ContentDetailsDestination.NavArgs> {

    override val baseRoute: String = "content_details_screen"

    /**
     * contentId and contentType are path segments, so they must be present. The other four are
     * query parameters, so they fall back to the defaults declared in arguments when a caller or a
     * deep link leaves them out.
     */
    override val route: String =
        "${baseRoute}/{contentId}/{contentType}" +
                "?contentState={contentState}" +
                "&contentCategory={contentCategory}" +
                "&isUnlockedPlaylistItem={isUnlockedPlaylistItem}" +
                "&isFreeVideo={isFreeVideo}"

    /**
     * Each argument's type decides how its string is parsed. contentId and contentType have no
     * default, contentState and contentCategory may be null, and the two flags default to false.
     * The getter builds a new list on every access.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("contentState") {
                type = trainingStateType
                nullable = true
                defaultValue = null
            },
            navArgument("contentId") { type = NavType.IntType },
            navArgument("contentType") {
                type = contentTypeNavType
            },
            navArgument("contentCategory") {
                type = contentCategoryType
                nullable = true
                defaultValue = null
            },
            navArgument("isUnlockedPlaylistItem") {
                type = NavType.BoolType
                defaultValue = false
            },
            navArgument("isFreeVideo") {
                type = NavType.BoolType
                defaultValue = false
            }
        )

    /**
     * An incoming URI that matches any of these patterns opens this destination. Each pattern
     * supplies contentId and contentType as query parameters, so the optional arguments take their
     * defaults.
     */
    override val deepLinks: List<NavDeepLink>
        get() = listOf(
            navDeepLink {
                uriPattern = "https://videos.vendor.example/fr/watch/{contentHashId}?id={contentId}&type={contentType}"
            },
            navDeepLink {
                uriPattern = "com.vendor.training://content?id={contentId}&type={contentType}"
            },
            navDeepLink {
                uriPattern = "com.partner.routes://content?id={contentId}&type={contentType}"
            },
        )

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        // The navigator is not remembered, so it is rebuilt around the scope's navController on
        // every recomposition.
        val navigator = RouteNavigator(navController)

        ContentDetailsScreen(
            navArgs.contentState,
            navArgs.contentId,
            navArgs.contentType,
            navArgs.contentCategory,
            navigator,
            navArgs.isUnlockedPlaylistItem,
            navArgs.isFreeVideo,
        )
    }

    /**
     * Example: createRoute(contentId = 42, contentType = t) gives "content_details_screen/42/"
     * followed by the serialized t, then
     * "?contentState=…&contentCategory=…&isUnlockedPlaylistItem=false&isFreeVideo=false". The null
     * state and category are still passed through their types' serializeValue.
     */
    fun createRoute(
        contentState: TrainingState? = null,
        contentId: Int,
        contentType: ContentType,
        contentCategory: JalriliaContentCategory? = null,
        isUnlockedPlaylistItem: Boolean = false,
        isFreeVideo: Boolean = false,
    ) = RouteDirection(
        "${baseRoute}/${
            contentId.toString()
        }/${contentTypeNavType.serializeValue(contentType)}" +
                "?contentState=${trainingStateType.serializeValue(contentState)}" +
                "&contentCategory=${contentCategoryType.serializeValue(contentCategory)}" +
                "&isUnlockedPlaylistItem=${isUnlockedPlaylistItem.toString()}" +
                "&isFreeVideo=${isFreeVideo.toString()}"
    )

    /**
     * Reuses createRoute, so the direction string has exactly the same shape that route declares.
     */
    override fun invoke(navArgs: NavArgs): Direction = Direction(
        createRoute(navArgs.contentState, navArgs.contentId, navArgs.contentType, navArgs.contentCategory,
            navArgs.isUnlockedPlaylistItem, navArgs.isFreeVideo).route
    )

    /**
     * A null bundle, or a missing contentId or contentType, throws IllegalStateException through
     * error(), while the nullable arguments just become null. The two flags are normally present
     * because arguments gives them false defaults.
     */
    override fun argsFrom(bundle: Bundle?): NavArgs =
        NavArgs(
            bundle?.let { trainingStateType.get(it, "contentState") },
            bundle?.get("contentId") as? Int
                ?: error("'contentId' argument is mandatory, but was not present!"),
            bundle?.let { contentTypeNavType.get(it, "contentType") }
                ?: error("'contentType' argument is mandatory, but was not present!"),
            bundle?.let { contentCategoryType.get(it, "contentCategory") },
            bundle?.get("isUnlockedPlaylistItem") as? Boolean
                ?: error("'isUnlockedPlaylistItem' argument is not mandatory and not nullable but was not present!"),
            bundle?.get("isFreeVideo") as? Boolean
                ?: error("'isFreeVideo' argument is not mandatory and not nullable but was not present!"),
        )

    /**
     * Holds the parsed arguments. Content reads them, and invoke turns them back into a route.
     */
    data class NavArgs(
        val contentState: TrainingState?,
        val contentId: Int,
        val contentType: ContentType,
        val contentCategory: JalriliaContentCategory?,
        val isUnlockedPlaylistItem: Boolean,
        val isFreeVideo: Boolean,
    )
}
