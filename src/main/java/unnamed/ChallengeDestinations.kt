package unnamed

import android.net.Uri
import android.os.Bundle
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.core.os.BundleCompat
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import androidx.hilt.navigation.compose.hiltViewModel
import com.jalrilia.challenge.renderChallengeDefault
import com.jalrilia.api.helper.retrofit.repositories.EventType
import com.jalrilia.challenge.EventUIState
import com.jalrilia.training.JalriliaSport
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

/*
 * The challenges group's destinations, as compose-destinations' generator writes them: the
 * first-commit ChallengeDestination.kt, ChallengeScreenRoute.kt, ChallengeDetailsDestination.kt,
 * EventsCompletedDestination.java and ShowAllEventsClosedScreenDestination.java name the library's classes
 * in forms no file holds (StateHolder10's scope, ywe, ParameterCreator, NavArgsHolder, lowered Composer
 * calls), so they stay pending and their routes, arguments, links and contents are written here; the
 * challenges draw the first commit's ChallengeScreen.kt (renderChallenge), an event's details its
 * RankingEventScreenKt.kt (EventDetailScreen), the others written screens (their form, ClosedEventsScreen,
 * needs names no file holds);
 * ChallengeRankingDestination is in no file.
 */

/** An event in a route: its parcel's bytes in URL-safe Base64, as the generator writes a Parcelable argument. */
val eventUIStateNavType = object : RouteNavType<EventUIState>() {
    private val parcels = StringParcelableDecoder(EventUIState::class.java)

    override fun get(bundle: Bundle, key: String): EventUIState? = BundleCompat.getParcelable(bundle, key, EventUIState::class.java)

    override fun parseValue(value: String): EventUIState? = if (isNull(value)) null else parcels.decode(value) as EventUIState

    override fun put(bundle: Bundle, key: String, value: EventUIState?) = bundle.putParcelable(key, value)

    override fun serializeValue(value: EventUIState?): String = if (value == null) Uri.encode(NULL_VALUE) else parcels.encode(value)
}

/** An event's type in a route: its name. */
val eventTypeNavType = EnumRouteNavType(EventType::class.java)

/** The challenges' arguments: the sport (the default sport when none is given) and the section to scroll to. */
data class ChallengeNavArgs(val sport: JalriliaSport = JalriliaSport.defaultSport, val targetDeeplink: String? = null)

/** A challenges screen's route ("<name>?sport={sport}&targetDeeplink={targetDeeplink}") and its arguments, as both files write them. */
abstract class ChallengeListDestination(override val baseRoute: String) : NavDestination<ChallengeNavArgs> {
    override val route: String get() = "$baseRoute?sport={sport}&targetDeeplink={targetDeeplink}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("sport") {
                type = jalriliaSportNavType
                defaultValue = JalriliaSport.defaultSport
            },
            navArgument("targetDeeplink") {
                type = NavType.StringType
                nullable = true
                defaultValue = null
            },
        )

    override fun invoke(navArgs: ChallengeNavArgs): Direction =
        Direction("$baseRoute?sport=${jalriliaSportNavType.serializeValue(navArgs.sport)}" +
            (navArgs.targetDeeplink?.let { "&targetDeeplink=${Uri.encode(it)}" } ?: ""))

    override fun argsFrom(bundle: Bundle?): ChallengeNavArgs =
        ChallengeNavArgs(
            bundle?.let { jalriliaSportNavType.get(it, "sport") }
                ?: error("'sport' argument is not mandatory and not nullable but was not present!"),
            bundle?.getString("targetDeeplink"),
        )

    @Composable
    override fun DestinationScope<ChallengeNavArgs>.Content() {
        ActivityViewModels {
            renderChallengeDefault(remember(navController) { RouteNavigator(navController) }, navArgs.sport, hiltViewModel(), navArgs.targetDeeplink.orEmpty())
        }
    }
}

/**
 * The challenges ("main_challenge_screen", ChallengeDestination.kt): the app's challenge link opens it. Its
 * app-scheme links take the app's scheme, which BaseActivity.handleDeepLink gives every link it hands on.
 */
object ChallengeDestination : ChallengeListDestination("main_challenge_screen") {
    override val deepLinks: List<NavDeepLink>
        get() = listOf(
            navDeepLink { uriPattern = "https://www.training-app.example/challenge" },
            navDeepLink { uriPattern = "com.jalrilia.training://challenge" },
            navDeepLink { uriPattern = "com.jalrilia.training://challenge?sport={sport}" },
            navDeepLink { uriPattern = "com.jalrilia.training://challenge?scrollTo={targetDeeplink}" },
            navDeepLink { uriPattern = "com.partnerapp.routes://challenge?sport={sport}" },
            navDeepLink { uriPattern = "com.partnerapp.routes://challenge?scrollTo={targetDeeplink}" },
        )
}

/** The same challenges screen without links ("challenge_screen", ChallengeScreenRoute.kt). */
object ChallengeScreenRoute : ChallengeListDestination("challenge_screen")

/**
 * A challenge's details ("challenge_details_screen", ChallengeDetailsDestination.kt): the event the route
 * carries and its id, or an id a link gives; every argument may be left out.
 */
object ChallengeDetailsDestination : NavDestination<ChallengeDetailsDestination.NavArgs> {
    override val baseRoute: String = "challenge_details_screen"

    override val route: String =
        "$baseRoute?eventUIState={eventUIState}&contentPath={contentPath}&contentId={contentId}&runningId={runningId}&cyclingId={cyclingId}&rowingId={rowingId}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("eventUIState") {
                type = eventUIStateNavType
                nullable = true
                defaultValue = null
            },
            navArgument("contentPath") {
                type = NavType.StringType
                nullable = true
                defaultValue = null
            },
        ) + listOf("contentId", "runningId", "cyclingId", "rowingId").map {
            navArgument(it) {
                type = IntNavType
                nullable = true
                defaultValue = null
            }
        }

    override val deepLinks: List<NavDeepLink>
        get() = listOf(
            navDeepLink { uriPattern = "https://challenge.fitapp.example/{contentPath}?id={contentId}" },
            navDeepLink { uriPattern = "com.fitapp.training://challenge?id={contentId}" },
            navDeepLink { uriPattern = "com.partnerapp.routes://challenge?id={contentId}" },
            navDeepLink { uriPattern = "com.fitapp.training://event={contentId}" },
            navDeepLink { uriPattern = "com.partnerapp.routes://event={contentId}" },
        )

    /** The details of [eventUIState] (its id [contentId]); the path and the sport ids are left to links. */
    @JvmStatic
    fun createRoute(eventUIState: EventUIState? = null, contentId: Int?) = RouteDirection(
        "$baseRoute?eventUIState=${eventUIStateNavType.serializeValue(eventUIState)}" +
            (contentId?.let { "&contentId=$it" } ?: "")
    )

    override fun invoke(navArgs: NavArgs): Direction = Direction(createRoute(navArgs.eventUIState, navArgs.contentId).route)

    override fun argsFrom(bundle: Bundle?): NavArgs = NavArgs(
        bundle?.let { eventUIStateNavType.get(it, "eventUIState") },
        bundle?.getString("contentPath"),
        bundle?.get("contentId") as? Int,
        bundle?.get("runningId") as? Int,
        bundle?.get("cyclingId") as? Int,
        bundle?.get("rowingId") as? Int,
    )

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        ActivityViewModels {
            val viewModel: ChallengeViewModel = hiltViewModel()
            val details by viewModel.eventDetails.collectAsState()
            val id = navArgs.contentId ?: navArgs.eventUIState?.id
            // A link carries the event's id alone: its details are loaded first, then shown.
            val state = navArgs.eventUIState
                ?: (details as? com.jalrilia.AsyncState.SuccessState)?.data?.event?.takeIf { it.id == id }?.toEventUIState()
            if (state == null) {
                LaunchedEffect(id) { id?.let { viewModel.loadEvent(it) } }
                CircularProgressIndicator()
            } else {
                EventDetailScreen(navController, state, navArgs.contentPath.orEmpty(), id, navArgs.runningId, navArgs.cyclingId, navArgs.rowingId, viewModel)
            }
        }
    }

    data class NavArgs(
        val eventUIState: EventUIState? = null,
        val contentPath: String? = null,
        val contentId: Int? = null,
        val runningId: Int? = null,
        val cyclingId: Int? = null,
        val rowingId: Int? = null,
    )
}

/** A challenge's ranking ("challenge_ranking_screen/{eventId}", in no file: route chosen from its name): the event's ranking. */
object ChallengeRankingDestination : NavDestination<ChallengeRankingDestination.NavArgs> {
    override val baseRoute: String = "challenge_ranking_screen"
    override val route: String = "$baseRoute/{eventId}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("eventId") { type = NavType.IntType })

    fun createRoute(eventId: Int) = RouteDirection("$baseRoute/$eventId")

    override fun invoke(navArgs: NavArgs): Direction = Direction(createRoute(navArgs.eventId).route)

    override fun argsFrom(bundle: Bundle?): NavArgs =
        NavArgs(bundle?.get("eventId") as? Int ?: error("'eventId' argument is mandatory, but was not present!"))

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        ActivityViewModels {
            ChallengeRankingContent(navArgs.eventId)
        }
    }

    data class NavArgs(val eventId: Int)
}

/** The user's completed events ("events_completed_screen?sport={sport}", EventsCompletedDestination.java). */
object EventsCompletedDestination : NavDestination<EventsCompletedDestination.NavArgs> {
    override val baseRoute: String = "events_completed_screen"
    override val route: String = "$baseRoute?sport={sport}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("sport") {
            type = jalriliaSportNavType
            defaultValue = JalriliaSport.defaultSport
        })

    fun createRoute(sport: JalriliaSport) = RouteDirection("$baseRoute?sport=${jalriliaSportNavType.serializeValue(sport)}")

    override fun invoke(navArgs: NavArgs): Direction = Direction(createRoute(navArgs.sport).route)

    override fun argsFrom(bundle: Bundle?): NavArgs =
        NavArgs(bundle?.let { jalriliaSportNavType.get(it, "sport") } ?: error("'sport' argument is not mandatory and not nullable but was not present!"))

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        ActivityViewModels {
            CompletedEventsContent(remember(navController) { RouteNavigator(navController) }, navArgs.sport)
        }
    }

    data class NavArgs(val sport: JalriliaSport = JalriliaSport.defaultSport)
}

/** All closed events of a sport and type ("show_all_events_closed_screen/{sport}/{type}", ShowAllEventsClosedScreenDestination.java). */
object ShowAllEventsClosedScreenDestination : NavDestination<ShowAllEventsClosedScreenDestination.NavArgs> {
    override val baseRoute: String = "show_all_events_closed_screen"
    override val route: String = "$baseRoute/{sport}/{type}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("sport") { type = jalriliaSportNavType },
            navArgument("type") { type = eventTypeNavType },
        )

    @JvmStatic
    fun getRoute(sport: JalriliaSport, type: EventType) =
        RouteDirection("$baseRoute/${jalriliaSportNavType.serializeValue(sport)}/${eventTypeNavType.serializeValue(type)}")

    override fun invoke(navArgs: NavArgs): Direction = Direction(getRoute(navArgs.sport, navArgs.type).route)

    override fun argsFrom(bundle: Bundle?): NavArgs = NavArgs(
        bundle?.let { jalriliaSportNavType.get(it, "sport") } ?: error("'sport' argument is mandatory, but was not present!"),
        bundle?.let { eventTypeNavType.get(it, "type") } ?: error("'type' argument is mandatory, but was not present!"),
    )

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        ActivityViewModels {
            ClosedEventsContent(remember(navController) { RouteNavigator(navController) }, navArgs.sport, navArgs.type)
        }
    }

    data class NavArgs(val sport: JalriliaSport, val type: EventType)
}

/** A personal challenge's type in a route: its name. */
val challengeTypeNavType = EnumRouteNavType(ChallengeType::class.java)

/**
 * A new personal challenge ("create_new_challenge_screen?currentId={currentId}&typeOfChallenge={typeOfChallenge}",
 * CreateNewChallengeDestination.kt): the challenge it replaces (none for a first one) and the type first chosen.
 */
object CreateNewChallengeDestination : NavDestination<CreateNewChallengeDestination.NavArgs> {
    override val baseRoute: String = "create_new_challenge_screen"
    override val route: String = "$baseRoute?currentId={currentId}&typeOfChallenge={typeOfChallenge}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("currentId") {
                type = IntNavType
                nullable = true
                defaultValue = null
            },
            navArgument("typeOfChallenge") {
                type = challengeTypeNavType
                defaultValue = ChallengeType.DISTANCE
            },
        )

    fun buildRoute(currentId: Int? = null, type: ChallengeType = ChallengeType.DISTANCE) =
        RouteDirection("$baseRoute?" + (currentId?.let { "currentId=$it&" } ?: "") + "typeOfChallenge=${challengeTypeNavType.serializeValue(type)}")

    override fun invoke(navArgs: NavArgs): Direction = Direction(buildRoute(navArgs.currentId, navArgs.typeOfChallenge).route)

    override fun argsFrom(bundle: Bundle?): NavArgs = NavArgs(
        bundle?.get("currentId") as? Int,
        bundle?.let { challengeTypeNavType.get(it, "typeOfChallenge") }
            ?: error("'typeOfChallenge' argument is not mandatory and not nullable but was not present!"),
    )

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        ActivityViewModels {
            ChallengeScreen(remember(navController) { RouteNavigator(navController) }, navArgs.currentId, navArgs.typeOfChallenge, null)
        }
    }

    data class NavArgs(val currentId: Int? = null, val typeOfChallenge: ChallengeType = ChallengeType.DISTANCE)
}
