package unnamed

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.jalrilia.ContentType
import com.jalrilia.training.JalriliaContent
import com.jalrilia.training.JalriliaContentCategory
import com.jalrilia.training.JalriliaSport
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

/*
 * The TV flavor's destinations of the root graph, as compose-destinations' generator writes
 * them: the first commit's RedirectorRoute.java is lowered (explicit Composer) and
 * ShowAllTvScreenDestination.kt is written over minified library names (NavArgumentBuilder,
 * NavArgsHolder's nav types, StateHolder10), so both stay pending and their routes, arguments and
 * contents are written here. They show where the app's flavor is TV (RootStartDestination opens the TV
 * home there; the TV home's rows open the TV show-all).
 */

/**
 * The TV's browse of a content ("browse_tv_redirector?contentType="): HomeScreenKt's ContentScreen of the
 * content, whose screen is ContentSectionsKt's contentScreen, as BrowseScreen's.
 */
object RedirectorRoute : NavDestination<RedirectorRoute.NavArgs?> {
    override val baseRoute: String = "browse_tv_redirector"
    override val route: String = "$baseRoute?contentType={contentType}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("contentType") { type = jalriliaContentNavType; defaultValue = JalriliaContent.defaultContent })

    override fun invoke(navArgs: NavArgs?): Direction =
        Direction("$baseRoute?contentType=${jalriliaContentNavType.serializeValue((navArgs ?: NavArgs()).contentType)}")

    /** Returns null, after logging, when the bundle has no content type. */
    override fun argsFrom(bundle: Bundle?): NavArgs? {
        val contentType = if (bundle != null) jalriliaContentNavType.get(bundle, "contentType") else null
        if (contentType == null) {
            AppLogger.error("'contentType' argument is not mandatory and not nullable but was not present!")
            return null
        }
        return NavArgs(contentType)
    }

    @Composable
    override fun DestinationScope<NavArgs?>.Content() {
        contentScreen(remember(navController) { RouteNavigator(navController) }, triggerPause = (navArgs ?: NavArgs()).contentType)
    }

    data class NavArgs(val contentType: JalriliaContent = JalriliaContent.defaultContent)
}

/**
 * All the contents of a category on TV ("show_all_tv_screen", the TV rows' show-all): the first
 * commit's ContentFilterPanel (ContentList.kt), its view models the destination's own.
 */
object ShowAllTvScreenDestination : NavDestination<ShowAllTvScreenDestination.NavArgs> {
    override val baseRoute: String = "show_all_tv_screen"
    override val route: String =
        "$baseRoute?contentCategory={contentCategory}&sport={sport}&content={content}&contentType={contentType}&serializedFilter={serializedFilter}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("contentCategory") { type = contentCategoryType; defaultValue = JalriliaContentCategory.defaultCategory },
            navArgument("sport") { type = jalriliaSportNavType; defaultValue = JalriliaSport.defaultSport },
            navArgument("content") { type = jalriliaContentNavType; defaultValue = JalriliaContent.defaultContent },
            navArgument("contentType") { type = contentTypeNavType; defaultValue = ContentType.defaultType },
            navArgument("serializedFilter") { type = NavType.StringType; nullable = true; defaultValue = null },
        )

    fun buildRoute(
        contentCategory: JalriliaContentCategory?,
        sport: JalriliaSport,
        content: JalriliaContent,
        contentType: ContentType,
        serializedFilter: String?,
    ) = RouteDirection(
        "$baseRoute?contentCategory=${contentCategoryType.serializeValue(contentCategory)}&sport=${jalriliaSportNavType.serializeValue(sport)}" +
            "&content=${jalriliaContentNavType.serializeValue(content)}&contentType=${contentTypeNavType.serializeValue(contentType)}" +
            // A null filter is left out of the route: the argument's default (null) stands.
            (serializedFilter?.let { "&serializedFilter=${Uri.encode(it)}" } ?: "")
    )

    /** The favourites of a sport and content, with no filter. */
    fun buildRouteWithDefaults(
        sport: JalriliaSport = JalriliaSport.defaultSport,
        content: JalriliaContent = JalriliaContent.defaultContent,
        contentType: ContentType = ContentType.defaultType,
    ) = buildRoute(JalriliaContentCategory.FAVORITES, sport, content, contentType, null)

    override fun invoke(navArgs: NavArgs): Direction =
        Direction(buildRoute(navArgs.contentCategory, navArgs.sport, navArgs.content, navArgs.contentType, navArgs.serializedFilter).route)

    override fun argsFrom(bundle: Bundle?): NavArgs = (bundle ?: Bundle()).let { bundle -> NavArgs(
        contentCategoryType.get(bundle, "contentCategory") ?: error("'contentCategory' argument is not mandatory and not nullable but was not present!"),
        jalriliaSportNavType.get(bundle, "sport") ?: error("'sport' argument is not mandatory and not nullable but was not present!"),
        jalriliaContentNavType.get(bundle, "content") ?: error("'content' argument is not mandatory and not nullable but was not present!"),
        contentTypeNavType.get(bundle, "contentType") ?: error("'contentType' argument is not mandatory and not nullable but was not present!"),
        bundle.getString("serializedFilter"),
    ) }

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        EntryViewModels {
            ContentFilterPanel(
                remember(navController) { RouteNavigator(navController) },
                category = navArgs.contentCategory,
                sport = navArgs.sport,
                content = navArgs.content,
                contentType = navArgs.contentType,
                searchQuery = navArgs.serializedFilter ?: "",
            )
        }
    }

    data class NavArgs(
        val contentCategory: JalriliaContentCategory = JalriliaContentCategory.defaultCategory,
        val sport: JalriliaSport = JalriliaSport.defaultSport,
        val content: JalriliaContent = JalriliaContent.defaultContent,
        val contentType: ContentType = ContentType.defaultType,
        val serializedFilter: String? = null,
    )
}
