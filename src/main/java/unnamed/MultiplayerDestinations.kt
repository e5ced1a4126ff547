package unnamed

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.core.os.BundleCompat
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import com.jalrilia.api.helper.model.multiplayer.event.MultiplayerEvent
import com.jalrilia.training.JalriliaContentCategory
import com.jalrilia.training.JalriliaSport
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

/*
 * The multiplayer destinations of the challenges group, as compose-destinations' generator writes
 * them: the first-commit MultiplayerDetailsScreen.java names the library in forms no file holds (StateHolder10's
 * scope, ywe, nte, mte, DeepLinkType, ResultScreen) and its screen, TrainingComposablesKt.TrainingScreen, is
 * lowered over some forty names no file holds, so it stays pending and its route, arguments and links are
 * written here; MultiplayerPlanningDestination is in no file (its callers TrainingStateLambda6.java and
 * TrainingVideoAction.java give createRoute(contentId, sport, event); its route is chosen from its name).
 */

/** A multiplayer event in a route: its parcel's bytes in URL-safe Base64, as the generator writes a Parcelable argument. */
val multiplayerEventNavType = object : RouteNavType<MultiplayerEvent>() {
    private val parcels = StringParcelableDecoder(MultiplayerEvent::class.java)

    override fun get(bundle: Bundle, key: String): MultiplayerEvent? = BundleCompat.getParcelable(bundle, key, MultiplayerEvent::class.java)

    override fun parseValue(value: String): MultiplayerEvent? = if (isNull(value)) null else parcels.decode(value) as MultiplayerEvent

    override fun put(bundle: Bundle, key: String, value: MultiplayerEvent?) = bundle.putParcelable(key, value)

    override fun serializeValue(value: MultiplayerEvent?): String = if (value == null) Uri.encode(NULL_VALUE) else parcels.encode(value)
}

/**
 * A multiplayer event's details ("multiplayer_details_screen/{id}?contentCategory={contentCategory}",
 * MultiplayerDetailsScreen.java): the event of [id] (its room), and the category it was found in. Its app-scheme
 * link takes the app's scheme, which BaseActivity.handleDeepLink gives every link it hands on.
 */
object MultiplayerDetailsScreen : NavDestination<MultiplayerDetailsScreen.NavArgs> {
    override val baseRoute: String = "multiplayer_details_screen"
    override val route: String = "$baseRoute/{id}?contentCategory={contentCategory}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("id") { type = NavType.IntType },
            navArgument("contentCategory") {
                type = contentCategoryType
                nullable = true
                defaultValue = null
            },
        )

    override val deepLinks: List<NavDeepLink>
        get() = listOf(
            navDeepLink { uriPattern = "https://www.app.example/multiplayer/{id}" },
            navDeepLink { uriPattern = "com.jalrilia.training://multiplayer?id={id}" },
        )

    /** The event of [id] without a category (the category stays the navigation's null marker). */
    @JvmStatic
    fun buildRoute(id: Int) = RouteDirection("$baseRoute/$id?contentCategory=${contentCategoryType.serializeValue(null)}")

    override fun invoke(navArgs: NavArgs): Direction =
        Direction("$baseRoute/${navArgs.id}?contentCategory=${contentCategoryType.serializeValue(navArgs.contentCategory)}")

    override fun argsFrom(bundle: Bundle?): NavArgs = NavArgs(
        bundle?.get("id") as? Int ?: error("'id' argument is mandatory, but was not present!"),
        bundle?.let { contentCategoryType.get(it, "contentCategory") },
    )

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        ActivityViewModels {
            MultiplayerDetailsContent(remember(navController) { RouteNavigator(navController) }, navArgs.id, navArgs.contentCategory)
        }
    }

    data class NavArgs(val id: Int, val contentCategory: JalriliaContentCategory? = null)
}

/**
 * Planning a multiplayer session on a video ("multiplayer_planning_screen/{contentId}?sport={sport}&event={event}",
 * in no file: route chosen from its name): the video, its sport and the user's session to move (none for a new one).
 */
object MultiplayerPlanningDestination : NavDestination<MultiplayerPlanningDestination.NavArgs> {
    override val baseRoute: String = "multiplayer_planning_screen"
    override val route: String = "$baseRoute/{contentId}?sport={sport}&event={event}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("contentId") { type = NavType.IntType },
            navArgument("sport") {
                type = jalriliaSportNavType
                defaultValue = JalriliaSport.defaultSport
            },
            navArgument("event") {
                type = multiplayerEventNavType
                nullable = true
                defaultValue = null
            },
        )

    @JvmStatic
    fun createRoute(contentId: Int, sport: JalriliaSport, event: MultiplayerEvent?) = RouteDirection(
        "$baseRoute/$contentId?sport=${jalriliaSportNavType.serializeValue(sport)}&event=${multiplayerEventNavType.serializeValue(event)}"
    )

    override fun invoke(navArgs: NavArgs): Direction = Direction(createRoute(navArgs.contentId, navArgs.sport, navArgs.event).route)

    override fun argsFrom(bundle: Bundle?): NavArgs = NavArgs(
        bundle?.get("contentId") as? Int ?: error("'contentId' argument is mandatory, but was not present!"),
        bundle?.let { jalriliaSportNavType.get(it, "sport") }
            ?: error("'sport' argument is not mandatory and not nullable but was not present!"),
        bundle?.let { multiplayerEventNavType.get(it, "event") },
    )

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        ActivityViewModels {
            MultiplayerPlanningContent(remember(navController) { RouteNavigator(navController) }, navArgs.contentId, navArgs.sport, navArgs.event)
        }
    }

    data class NavArgs(val contentId: Int, val sport: JalriliaSport = JalriliaSport.defaultSport, val event: MultiplayerEvent? = null)
}
