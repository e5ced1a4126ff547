/*
 * Registers the advertisement content screen as a navigation destination. Its route template, deep
 * links and three optional arguments let navigation fill a Bundle. contentArgsDeserializer turns
 * that Bundle into NavArgs, and Content passes those values to the advertisement screen.
 * createRoute builds a matching route string for in-app navigation.
 */
package unnamed

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import com.jalrilia.training.JalriliaSport

internal object AdvertisementContentDestination : NavDestination {
    override val route: String get() = "advertisement_content_screen?contentId={contentId}&contentPath={contentPath}&sport={sport}"

    override val name: String get() = "advertisement_content_screen"

    /**
     * The bare campaign link carries no parameters, so all three arguments take their defaults.
     * The campaign link with an id fills only contentId.
     */
    override val deepLinks: List<NavDeepLink>
        get() = listOf(
            navDeepLink { uriPattern = "https://www.app.example/advertisement-content/{contentPath}?id={contentId}&sport={sport}" },
            navDeepLink { uriPattern = "com.example.training://advertisement-content?id={contentId}&sport={sport}" },
            navDeepLink { uriPattern = "com.example.training://campaign?id={contentId}" },
            navDeepLink { uriPattern = "com.example.training://campaign" },
        )

    /**
     * Each argument is nullable with a default, so deep links that omit some of them still match.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("contentId") {
                type = NavArgHelpers
                nullable = true
                defaultValue = null
            },
            navArgument("contentPath") {
                type = NavArgHelpers
                nullable = true
                defaultValue = null
            },
            navArgument("sport") {
                // The same sport NavType also reads the value in contentArgsDeserializer and
                // writes it in createRoute, so parsing and serializing agree.
                type = NavArgsHolder.sportTypeNavType
                nullable = true
                defaultValue = JalriliaSport.defaultSport
            }
        )

    override val deepLinkType: DeepLinkType
        get() = DeepLinkType.Global

    @Composable
    override fun Content(scope: StateHolder10) {
        // The cast relies on contentArgsDeserializer having produced NavArgs; any other value
        // throws ClassCastException.
        val args = scope.getValue() as NavArgs
        AdvertisementComposables.AdvertisementScreen(
            scope.getScope(),
            null,
            args.contentId,
            args.contentPath,
            args.sport,
        )
    }

    /**
     * With a null bundle every field is null, including sport, so this path does not fall back to
     * the default sport the way the NavArgs constructor would.
     */
    override fun contentArgsDeserializer(bundle: Bundle?): Any {
        return NavArgs(
            contentId = bundle?.let { NavType.StringType[it, "contentId"] },
            contentPath = bundle?.let { NavType.StringType[it, "contentPath"] },
            sport = bundle?.let { NavArgsHolder.sportTypeNavType[it, "sport"] },
        )
    }

    data class NavArgs(
        val contentId: String? = null,
        val contentPath: String? = null,
        val sport: JalriliaSport? = JalriliaSport.defaultSport,
    )

    fun createRoute(
        contentId: String? = null,
        contentPath: String? = null,
        sport: JalriliaSport = JalriliaSport.defaultSport,
    ): RouteDirection {
        val contentIdValue: String?
        val sportValue: String?
        val sb = StringBuilder()
        /**
         * Writes the keys in the route template's order, and writes every key even when its value
         * is null, leaving the encoding of that null to serializeValue.
         */
        sb.append(name)
        sb.append("?")
        sb.append("contentId")
        sb.append("=")
        contentIdValue = NavArgHelpers.serializeValue("contentId", contentId)
        sb.append(contentIdValue)
        sb.append("&")
        sb.append("contentPath")
        sb.append("=")
        sb.append(NavArgHelpers.serializeValue("contentPath", contentPath))
        sb.append("&")
        sb.append("sport")
        sb.append("=")
        sportValue = NavArgsHolder.sportTypeNavType.serializeValue(sport)
        sb.append(sportValue)
        val route = sb.toString()

        return RouteDirection(route)
    }
}
