/*
 * Declares the browse group's navigation destinations: favourites, a category's full list, search,
 * a playlist's details, a category's contents, the playlists and the connected workouts. Each
 * object pairs a route template whose placeholders name its navArguments, an invoke that
 * serializes a NavArgs into a concrete route, and an argsFrom that reads the same names back from
 * the Bundle, so a name changed in one of these must change in all three. Content wraps each
 * screen in a view-model scope, which is EntryViewModels for every destination but
 * SearchDestination, which takes ActivityViewModels. NavArgs defaults repeat the navArgument
 * defaults, so an omitted argument and a default NavArgs reach the same screen.
 */
package unnamed

import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.compose.runtime.remember
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import com.jalrilia.ContentType
import com.jalrilia.training.JalriliaContent
import com.jalrilia.training.JalriliaContentCategory
import com.jalrilia.training.JalriliaSport
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

/*
 * The browse group's destinations, as compose-destinations' generator writes them: the first
 * commit's FavoritesScreenRoute.java is lowered (explicit Composer), SearchDestination.kt and
 * ShowAllScreenDestination.kt are written over minified library names (NavDestinationSpec, NamedNavArg,
 * NavArgBuilder, NavArgsHolder's nav types), so they stay pending and their routes, arguments, deep links
 * and contents are written here.
 */

/** The user's favourites ("show_my_favorites_screen", its deep link): ContentScreensKt2's FavoritesRow. */
object FavoritesScreenRoute : NavDestination<Unit> {
    /**
     * Without arguments the route is also the base route and the whole Direction.
     */
    override val route: String = "show_my_favorites_screen"
    override val baseRoute: String get() = route
    override val deepLinks: List<NavDeepLink> get() = listOf(navDeepLink { uriPattern = "com.example.training://favorites" })
    override fun invoke(navArgs: Unit): Direction = Direction(route)
    /**
     * The destination takes no arguments, so the Bundle is ignored and Unit comes back even for
     * null.
     */
    override fun argsFrom(bundle: Bundle?) = Unit

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // The row's view models live in this back-stack entry's store, so a second visit on the
        // stack gets its own state.
        EntryViewModels {
            // Keyed on navController, so a new RouteNavigator is made only when the controller
            // changes, not on each recomposition.
            FavoritesRow(remember(navController) { RouteNavigator(navController) })
        }
    }
}

/**
 * All the contents of a category ("show_all_screen", a row's show-all): ContentScreensKt2's ContentListScreen. The
 * first commit's userObject and workoutMode arguments are left out: their nav types
 * (UserNavTypes.userObjectNavType, NavArgsHolder.workoutModeNavType) are in no file.
 */
object ShowAllScreenDestination : NavDestination<ShowAllScreenDestination.NavArgs> {
    /**
     * The prefix every concrete route starts with; route adds the query template the navigation
     * library matches against.
     */
    override val baseRoute: String = "show_all_screen"
    /**
     * Every placeholder here must match a navArgument name below, or that argument is never filled
     * from the route.
     */
    override val route: String = "$baseRoute?contentCategory={contentCategory}&sport={sport}&content={content}" +
        "&contentType={contentType}&serializedFilter={serializedFilter}&userId={userId}&isFreeVideo={isFreeVideo}" +
        "&areContentsOwnByCurrentUser={areContentsOwnByCurrentUser}"

    /**
     * A getter, so the list is rebuilt on each read; only serializedFilter and userId are
     * nullable, and their default is null.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("contentCategory") { type = contentCategoryType; defaultValue = JalriliaContentCategory.defaultCategory },
            navArgument("sport") { type = jalriliaSportNavType; defaultValue = JalriliaSport.defaultSport },
            navArgument("content") { type = jalriliaContentNavType; defaultValue = JalriliaContent.defaultContent },
            navArgument("contentType") { type = contentTypeNavType; defaultValue = ContentType.defaultType },
            navArgument("serializedFilter") { type = NavType.StringType; nullable = true; defaultValue = null },
            navArgument("userId") { type = IntNavType; nullable = true; defaultValue = null },
            navArgument("isFreeVideo") { type = NavType.BoolType; defaultValue = false },
            navArgument("areContentsOwnByCurrentUser") { type = NavType.BoolType; defaultValue = true },
        )

    /** The route of a category's list; the workout mode ([direction]) is left out, as its argument is. */
    fun buildRoute(
        category: JalriliaContentCategory,
        sport: JalriliaSport = JalriliaSport.defaultSport,
        content: JalriliaContent = JalriliaContent.defaultContent,
        type: ContentType = ContentType.defaultType,
        serializedFilter: String? = null,
        userId: Int? = null,
        isFreeVideo: Boolean = false,
        areContentsOwnByCurrentUser: Boolean = true,
        direction: WorkoutModeConfig? = null,
    ) = RouteDirection(
        "$baseRoute?contentCategory=${contentCategoryType.serializeValue(category)}&sport=${jalriliaSportNavType.serializeValue(sport)}" +
            "&content=${jalriliaContentNavType.serializeValue(content)}&contentType=${contentTypeNavType.serializeValue(type)}" +
            // A null filter or user is left out of the route: the argument's default (null) stands.
            (serializedFilter?.let { "&serializedFilter=${Uri.encode(it)}" } ?: "") + (userId?.let { "&userId=$it" } ?: "") +
            "&isFreeVideo=$isFreeVideo&areContentsOwnByCurrentUser=$areContentsOwnByCurrentUser"
    )

    /**
     * Goes through buildRoute so invoke and direct callers serialize alike; the workout mode is
     * not passed, so its null default stands. Example: category C, no filter, no user gives the
     * base route with contentCategory, sport, content and contentType, then isFreeVideo=false and
     * areContentsOwnByCurrentUser=true, with no serializedFilter or userId keys.
     */
    override fun invoke(navArgs: NavArgs): Direction = Direction(
        buildRoute(navArgs.contentCategory, navArgs.sport, navArgs.content, navArgs.contentType, navArgs.serializedFilter,
            navArgs.userId, navArgs.isFreeVideo, navArgs.areContentsOwnByCurrentUser).route
    )

    /**
     * A null Bundle is read as empty, so each non-nullable argument then fails with
     * IllegalStateException from error(); serializedFilter and userId just come back null, and a
     * userId of another type reads as null rather than failing.
     */
    override fun argsFrom(bundle: Bundle?): NavArgs = (bundle ?: Bundle()).let { bundle -> NavArgs(
        contentCategoryType.get(bundle, "contentCategory") ?: error("'contentCategory' argument is not mandatory and not nullable but was not present!"),
        bundle.let { jalriliaSportNavType.get(it, "sport") } ?: error("'sport' argument is not mandatory and not nullable but was not present!"),
        bundle.let { jalriliaContentNavType.get(it, "content") } ?: error("'content' argument is not mandatory and not nullable but was not present!"),
        bundle.let { contentTypeNavType.get(it, "contentType") } ?: error("'contentType' argument is not mandatory and not nullable but was not present!"),
        bundle.getString("serializedFilter"),
        bundle.get("userId") as? Int,
        bundle.get("isFreeVideo") as? Boolean ?: error("'isFreeVideo' argument is not mandatory and not nullable but was not present!"),
        bundle.get("areContentsOwnByCurrentUser") as? Boolean
            ?: error("'areContentsOwnByCurrentUser' argument is not mandatory and not nullable but was not present!"),
    ) }

    /**
     * Renders ContentListScreen with the arguments under the screen's own parameter names.
     */
    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        // Entry-scoped view models, so each show-all list starts from its own state.
        EntryViewModels {
            // The filter goes to searchText, the user id to integer, the free-video flag to
            // isFirst and the ownership flag to isLast.
            ContentListScreen(
                navigator = remember(navController) { RouteNavigator(navController) },
                category = navArgs.contentCategory,
                sport = navArgs.sport,
                content = navArgs.content,
                type = navArgs.contentType,
                searchText = navArgs.serializedFilter,
                integer = navArgs.userId,
                isFirst = navArgs.isFreeVideo,
                isLast = navArgs.areContentsOwnByCurrentUser,
            )
        }
    }

    /**
     * Defaults match the navArguments', so NavArgs() serializes to the route an argument-less
     * navigation would resolve to.
     */
    data class NavArgs(
        val contentCategory: JalriliaContentCategory = JalriliaContentCategory.defaultCategory,
        val sport: JalriliaSport = JalriliaSport.defaultSport,
        val content: JalriliaContent = JalriliaContent.defaultContent,
        val contentType: ContentType = ContentType.defaultType,
        val serializedFilter: String? = null,
        val userId: Int? = null,
        val isFreeVideo: Boolean = false,
        val areContentsOwnByCurrentUser: Boolean = true,
    )
}

/** The search ("search?term=&content=&sport=", its deep links; JalriliaSearchAction's route): contents matching a term. */
object SearchDestination : NavDestination<SearchDestination.NavArgs> {
    /**
     * The search prefix; the query template follows in route.
     */
    override val baseRoute: String = "search"
    /**
     * All three arguments are optional query keys, so a bare "search" route still matches with the
     * defaults.
     */
    override val route: String = "$baseRoute?term={term}&content={content}&sport={sport}"

    /**
     * term defaults to the empty string, not null, so argsFrom always finds one once defaults are
     * applied.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("term") { type = NavType.StringType; defaultValue = "" },
            navArgument("content") { type = jalriliaContentNavType; defaultValue = JalriliaContent.defaultContent },
            navArgument("sport") { type = jalriliaSportNavType; defaultValue = JalriliaSport.defaultSport },
        )

    // The query key "type" of these links fills the content argument.
    override val deepLinks: List<NavDeepLink>
        get() = listOf(
            navDeepLink { uriPattern = "https://www.trailride.example/search?type={content}&sport={sport}&term={term}" },
            navDeepLink { uriPattern = "com.trailride.app://search?type={content}&sport={sport}&term={term}" },
            navDeepLink { uriPattern = "com.partnerbike.app://search?type={content}&sport={sport}&term={term}" },
        )

    /**
     * Only the term is Uri.encode'd, since it is free text: "hill climb" becomes "hill%20climb",
     * and a term holding & or = does not break the query; content and sport go through their nav
     * types' serializeValue as they are.
     */
    override fun invoke(navArgs: NavArgs): Direction = Direction(
        "$baseRoute?term=${Uri.encode(navArgs.term)}&content=${jalriliaContentNavType.serializeValue(navArgs.content)}" +
            "&sport=${jalriliaSportNavType.serializeValue(navArgs.sport)}"
    )

    /**
     * Same reading as the other destinations: any of the three missing from a null or empty Bundle
     * throws.
     */
    override fun argsFrom(bundle: Bundle?): NavArgs = (bundle ?: Bundle()).let { bundle -> NavArgs(
        bundle.getString("term") ?: error("'term' argument is not mandatory and not nullable but was not present!"),
        bundle.let { jalriliaContentNavType.get(it, "content") } ?: error("'content' argument is not mandatory and not nullable but was not present!"),
        bundle.let { jalriliaSportNavType.get(it, "sport") } ?: error("'sport' argument is not mandatory and not nullable but was not present!"),
    ) }

    /**
     * Renders the search results for the term, content and sport.
     */
    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        // Unlike the other destinations here, search takes ActivityViewModels rather than
        // EntryViewModels.
        ActivityViewModels {
            // Arguments are passed by position: navigator, term, content, sport.
            SearchContents(remember(navController) { RouteNavigator(navController) }, navArgs.term, navArgs.content, navArgs.sport)
        }
    }

    data class NavArgs(val term: String = "", val content: JalriliaContent = JalriliaContent.defaultContent, val sport: JalriliaSport = JalriliaSport.defaultSport)
}

/**
 * A playlist's details ("playlist_details_screen/{contentId}", its deep links; a playlist of the rows opens
 * it, as the first commit's openPlaylist does): PlaylistScreenKt's PlaylistScreen, as the first commit's destination
 * calls it, with its own view model (PlaylistViewModel). The first commit's playlist argument (the PlaylistState
 * itself, over PlaylistNavTypes, in no file) is left out: the screen loads the playlist from its id, as it does
 * from a link.
 */
object PlaylistDetailsDestination : NavDestination<PlaylistDetailsDestination.NavArgs> {
    /**
     * contentId is a path segment after this prefix, not a query key.
     */
    override val baseRoute: String = "playlist_details_screen"
    /**
     * As a path segment contentId is required; isFreeVideo and contentCategory are optional query
     * keys.
     */
    override val route: String = "$baseRoute/{contentId}?isFreeVideo={isFreeVideo}&contentCategory={contentCategory}"

    /**
     * contentId has no default, so a route or link without it does not match this destination.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("contentId") { type = NavType.IntType },
            navArgument("isFreeVideo") { type = NavType.BoolType; defaultValue = false },
            navArgument("contentCategory") { type = contentCategoryType; nullable = true; defaultValue = null },
        )

    // Every pattern binds only contentId.
    override val deepLinks: List<NavDeepLink>
        get() = listOf(
            navDeepLink { uriPattern = "https://videos.jalrilia.com/fr/playlists/{contentId}" },
            navDeepLink { uriPattern = "com.jalrilia.training://playlist?id={contentId}" },
            navDeepLink { uriPattern = "com.jalrilia.training://playlist={contentId}" },
            navDeepLink { uriPattern = "com.tunturi.routes://playlist?id={contentId}" },
            navDeepLink { uriPattern = "com.tunturi.routes://playlist={contentId}" },
        )

    /**
     * Both query keys are always written; contentCategory is written as whatever
     * contentCategoryType.serializeValue gives for the value passed, null included. Example:
     * buildRoute(42) starts "playlist_details_screen/42?isFreeVideo=false&contentCategory=".
     */
    fun buildRoute(playlistId: Int, isFreeVideo: Boolean = false, contentCategory: JalriliaContentCategory? = null) =
        RouteDirection("$baseRoute/$playlistId?isFreeVideo=$isFreeVideo&contentCategory=${contentCategoryType.serializeValue(contentCategory)}")

    /**
     * Delegates to buildRoute and keeps only its route string.
     */
    override fun invoke(navArgs: NavArgs): Direction = Direction(buildRoute(navArgs.contentId, navArgs.isFreeVideo, navArgs.contentCategory).route)

    /**
     * A missing contentId throws with the "mandatory" message; contentCategory is read without a
     * check and may be null, which a link always leaves it.
     */
    override fun argsFrom(bundle: Bundle?): NavArgs = (bundle ?: Bundle()).let { bundle -> NavArgs(
        bundle.get("contentId") as? Int ?: error("'contentId' argument is mandatory, but was not present!"),
        bundle.get("isFreeVideo") as? Boolean ?: error("'isFreeVideo' argument is not mandatory and not nullable but was not present!"),
        contentCategoryType.get(bundle, "contentCategory"),
    ) }

    /**
     * Renders the playlist screen from the id alone.
     */
    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        // Entry-scoped view models, so two playlists on the back stack keep separate state.
        EntryViewModels {
            // The destination scope itself is passed as the first argument; playlist is always
            // null here.
            PlaylistScreen(this, playlist = null, contentId = navArgs.contentId, isFreeVideo = navArgs.isFreeVideo, contentCategory = navArgs.contentCategory)
        }
    }

    /**
     * contentId has no default, as its navArgument has none.
     */
    data class NavArgs(val contentId: Int, val isFreeVideo: Boolean = false, val contentCategory: JalriliaContentCategory? = null)
}

/** A category's contents from a link ("show_all_contents", ShowAllContentsDestination.java, lowered): ContentScreensKt2's ContentRow. */
object ShowAllContentsDestination : NavDestination<ShowAllContentsDestination.NavArgs> {
    /**
     * Prefix of the category-contents route.
     */
    override val baseRoute: String = "show_all_contents"
    /**
     * All three arguments are optional query keys with defaults.
     */
    override val route: String = "$baseRoute?content={content}&sport={sport}&contentCategory={contentCategory}"

    /**
     * content defaults to SCENIC here, not to JalriliaContent.defaultContent as in
     * ShowAllScreenDestination.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("content") { type = jalriliaContentNavType; defaultValue = JalriliaContent.SCENIC },
            navArgument("sport") { type = jalriliaSportNavType; defaultValue = JalriliaSport.defaultSport },
            navArgument("contentCategory") { type = contentCategoryType; defaultValue = JalriliaContentCategory.defaultCategory },
        )

    /**
     * The first pattern takes content from the path and sport from the sport_type key, so
     * contentCategory falls back to its default; the other two bind all three through their type,
     * sport and category keys.
     */
    override val deepLinks: List<NavDeepLink>
        get() = listOf(
            navDeepLink { uriPattern = "https://videos.trainingapp.example/{content}?sport_type={sport}" },
            navDeepLink { uriPattern = "com.trainingapp.training://all?type={content}&sport={sport}&category={contentCategory}" },
            navDeepLink { uriPattern = "com.partnerbrand.routes://all?type={content}&sport={sport}&category={contentCategory}" },
        )

    /**
     * Serializes each argument through its nav type; none is Uri.encode'd.
     */
    override fun invoke(navArgs: NavArgs): Direction = Direction(
        "$baseRoute?content=${jalriliaContentNavType.serializeValue(navArgs.content)}&sport=${jalriliaSportNavType.serializeValue(navArgs.sport)}" +
            "&contentCategory=${contentCategoryType.serializeValue(navArgs.contentCategory)}"
    )

    /**
     * Every argument is required once defaults are in place; a null Bundle makes the first one
     * throw.
     */
    override fun argsFrom(bundle: Bundle?): NavArgs = (bundle ?: Bundle()).let { bundle -> NavArgs(
        jalriliaContentNavType.get(bundle, "content") ?: error("'content' argument is not mandatory and not nullable but was not present!"),
        jalriliaSportNavType.get(bundle, "sport") ?: error("'sport' argument is not mandatory and not nullable but was not present!"),
        contentCategoryType.get(bundle, "contentCategory") ?: error("'contentCategory' argument is not mandatory and not nullable but was not present!"),
    ) }

    /**
     * Renders the contents row for the chosen content, sport and category.
     */
    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        // Entry-scoped view models, as for the other show-all lists.
        EntryViewModels {
            // Arguments are passed by position: navigator, content, sport, category.
            ContentRow(remember(navController) { RouteNavigator(navController) }, navArgs.content, navArgs.sport, navArgs.contentCategory)
        }
    }

    /**
     * Defaults repeat the navArguments', SCENIC included.
     */
    data class NavArgs(val content: JalriliaContent = JalriliaContent.SCENIC, val sport: JalriliaSport = JalriliaSport.defaultSport,
        val contentCategory: JalriliaContentCategory = JalriliaContentCategory.defaultCategory)
}

/** The playlists from a link ("show_all_playlists", ShowAllPlaylistsDestination.java, lowered): ContentScreensKt2's PlaylistsRow. */
object ShowAllPlaylistsDestination : NavDestination<ShowAllPlaylistsDestination.NavArgs> {
    /**
     * Prefix of the playlists route.
     */
    override val baseRoute: String = "show_all_playlists"
    /**
     * Two optional query keys, both with defaults.
     */
    override val route: String = "$baseRoute?contentPlaylist={contentPlaylist}&sport={sport}"

    /**
     * contentPlaylist reuses the content nav type and, like ShowAllContentsDestination, defaults
     * to SCENIC.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("contentPlaylist") { type = jalriliaContentNavType; defaultValue = JalriliaContent.SCENIC },
            navArgument("sport") { type = jalriliaSportNavType; defaultValue = JalriliaSport.defaultSport },
        )

    // The link's query key "type" fills the contentPlaylist argument.
    override val deepLinks: List<NavDeepLink>
        get() = listOf(navDeepLink { uriPattern = "com.example.training://playlists?type={contentPlaylist}&sport={sport}" })

    /**
     * Serializes both arguments through their nav types under the names the template uses.
     */
    override fun invoke(navArgs: NavArgs): Direction = Direction(
        "$baseRoute?contentPlaylist=${jalriliaContentNavType.serializeValue(navArgs.contentPlaylist)}&sport=${jalriliaSportNavType.serializeValue(navArgs.sport)}"
    )

    /**
     * Both arguments are required in the Bundle; a null Bundle makes contentPlaylist throw first.
     */
    override fun argsFrom(bundle: Bundle?): NavArgs = (bundle ?: Bundle()).let { bundle -> NavArgs(
        jalriliaContentNavType.get(bundle, "contentPlaylist") ?: error("'contentPlaylist' argument is not mandatory and not nullable but was not present!"),
        jalriliaSportNavType.get(bundle, "sport") ?: error("'sport' argument is not mandatory and not nullable but was not present!"),
    ) }

    /**
     * Renders the playlists row for the chosen content and sport.
     */
    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        // Entry-scoped view models, so each playlists list starts from its own state.
        EntryViewModels {
            // Arguments are passed by position: navigator, content, sport.
            PlaylistsRow(remember(navController) { RouteNavigator(navController) }, navArgs.contentPlaylist, navArgs.sport)
        }
    }

    /**
     * Defaults match the navArguments', so NavArgs() resolves to the same row as the bare route.
     */
    data class NavArgs(val contentPlaylist: JalriliaContent = JalriliaContent.SCENIC, val sport: JalriliaSport = JalriliaSport.defaultSport)
}

/** The connected workouts ("show_e_connected_workout_screen", ConnectedWorkoutRoute.java, lowered; its link): ContentScreensKt2's ConnectedWorkoutRow. */
object ConnectedWorkoutRoute : NavDestination<Unit> {
    /**
     * Without arguments the route is also the base route.
     */
    override val route: String = "show_e_connected_workout_screen"
    override val baseRoute: String get() = route
    /**
     * One deep-link pattern with no placeholders, so opening it needs no arguments.
     */
    override val deepLinks: List<NavDeepLink> get() = listOf(navDeepLink { uriPattern = "com.example.training://econnected_workouts" })
    /**
     * The Direction is always the bare route.
     */
    override fun invoke(navArgs: Unit): Direction = Direction(route)
    /**
     * The Bundle is ignored, as there are no arguments.
     */
    override fun argsFrom(bundle: Bundle?) = Unit

    /**
     * Renders the connected workouts row.
     */
    @Composable
    override fun DestinationScope<Unit>.Content() {
        // Entry-scoped view models, as for the favourites.
        EntryViewModels {
            // Keyed on navController, as in the other destinations.
            ConnectedWorkoutRow(remember(navController) { RouteNavigator(navController) })
        }
    }
}

/**
 * Gives [content] view models of the destination's own (its back-stack entry's store, made by the activity's Hilt
 * factory), as the first commit's show-all destinations take theirs: each list starts from its own state.
 */
@Composable
fun DestinationScope<*>.EntryViewModels(content: @Composable () -> Unit) {
    // The cast fails if the composition is not hosted by a ComponentActivity.
    val activity = LocalActivity.current as ComponentActivity
    // The back-stack entry of the destination being shown; its store outlives recompositions.
    val entry = navBackStackEntry
    // Keyed on the entry, so one owner is built per back-stack entry and kept across
    // recompositions.
    val owner = remember(entry) {
        // Both interfaces are needed: the owner gives the store, and the factory and extras tell
        // viewModel() how to build what is missing.
        object : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
            /**
             * View models stay in the entry's store until the entry leaves the back stack, not
             * until the activity ends.
             */
            override val viewModelStore: ViewModelStore get() = entry.viewModelStore
            /**
             * Creation still goes through the activity's default factory, so view models that need
             * what it supplies can be built.
             */
            override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() = activity.defaultViewModelProviderFactory
            /**
             * The entry's extras carry its arguments, so a view model's SavedStateHandle can read
             * this destination's arguments.
             */
            override val defaultViewModelCreationExtras: CreationExtras get() = entry.defaultViewModelCreationExtras
        }
    }
    // viewModel() calls inside content resolve against this owner instead of the activity.
    CompositionLocalProvider(LocalViewModelStoreOwner provides owner, content = content)
}
