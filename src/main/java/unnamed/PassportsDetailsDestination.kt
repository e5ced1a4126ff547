/*
 * Declares the navigation destination for the passport details screen, whose route has a required
 * region path segment and an optional userName query parameter. invoke and buildRoute turn
 * arguments into a route string, argsFrom reads them back from a Bundle, and Content casts the
 * arguments and renders PassportScreen with a RouteNavigator remembered per navController.
 */
package unnamed

import androidx.navigation.navDeepLink

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.spec.Direction

object PassportsDetailsDestination : NavDestination<PassportsDetailsDestination.NavArgs?> {
    /**
     * The region is a path segment and so must be present, while userName is a query parameter
     * that may be left out; buildRoute must produce strings that fit this template.
     */
    override val route: String = "passports_details_screen" + "/{currentRegion}?userName={userName}"
    override val deepLinks: List<NavDeepLink>
        get() = listOf(navDeepLink {
            // The deep link carries only the region, so userName arrives absent, which its
            // nullable argument allows. It takes the app's scheme, which BaseActivity.handleDeepLink gives every link it hands on.
            uriPattern = "com.jalrilia.training://passport?region={currentRegion}"
        })
    override val baseRoute: String
        get() = "passports_details_screen"

    /**
     * These names must match the placeholders in route; userName is nullable so that a route
     * without it still resolves.
     */
    override val arguments: List<NamedNavArgument>
        get() {
        return listOf(
            navArgument(
                "userName") {
                    type = StringNavType
                    nullable = true
            }, navArgument("currentRegion") {
                type = StringNavType
            }
        )
    }

    override fun invoke(navArgs: NavArgs?): Direction = Direction(buildRoute(navArgs?.userName, navArgs?.currentRegion.orEmpty()).route)

    /** Its view model is the entry's (Hilt's factory over the entry's arguments), which reads the region. */
    @Composable
    override fun DestinationScope<NavArgs?>.Content() {
        val arguments = navArgs as NavArgs
        PassportScreen(
            arguments.userName,
            arguments.currentRegion,
            remember(navController) { RouteNavigator(navController) })
    }

    /**
     * Both values go through DestinationsStringNavType.serializeValue before being spliced into
     * the path and query, and a null userName goes through that same call.
     */
    fun buildRoute(userName: String?, currentRegion: String): RouteDirection {
        return RouteDirection("passports_details_screen/${
            DestinationsStringNavType.serializeValue(currentRegion)
        }?userName=${DestinationsStringNavType.serializeValue(userName)}")
    }

    /**
     * A null bundle yields null for both values. Only currentRegion is required: if it is missing,
     * an error is logged and null is returned, but a missing userName still gives NavArgs with a
     * null name.
     */
    override fun argsFrom(bundle: Bundle?): NavArgs? {
        val stringType = NavType.StringType
        val userName = if (bundle != null) stringType.get(bundle, "userName") as String? else null
        val currentRegion = if (bundle != null) stringType.get(bundle, "currentRegion") as String? else null
        if (currentRegion != null) {
            return NavArgs(userName, currentRegion)
        } else {
            AppLogger.error("'currentRegion' argument is mandatory, but was not present!")
            return null
        }
    }

    data class NavArgs(val userName: String?, val currentRegion: String)
}
