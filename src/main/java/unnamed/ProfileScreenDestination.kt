/*
 * Navigation destination for the profile screen, with two optional query arguments, profileId and
 * targetScrollDeeplink. Routes are built by putting values into the ROUTE template, with a fixed
 * marker string written for each null. arguments declares both as nullable with null defaults,
 * argsFrom reads them back from the entry's bundle, and Content passes them to the screen.
 */
package unnamed

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object ProfileScreenDestination : NavDestination<ProfileScreenDestination.NavArgs> {
    @JvmStatic
    fun buildRoute(profileId: Int? = null): RouteDirection {
        // A null id is written as the same marker string that invoke uses, so both builders give
        // the same route for a missing id.
        val profileIdStr = profileId?.toString() ?: "%02null%03"
        val route = ProfileScreenDestination.ROUTE.replace("{profileId}", profileIdStr)
        val targetScrollDeeplink = "%02null%03"
        // No deep-link parameter is taken here, so this placeholder always gets the null marker;
        // for example, buildRoute(7) gives profileId=7 and the marker for targetScrollDeeplink.
        val finalRoute = route.replace("{targetScrollDeeplink}", targetScrollDeeplink)
        return RouteDirection(finalRoute)
    }

    data class NavArgs(
        val profileId: Int? = null,
        val targetScrollDeeplink: String? = null,
    )

    val ROUTE: String = "profile_screen?profileId={profileId}&targetScrollDeeplink={targetScrollDeeplink}"

    override val arguments: List<NamedNavArgument>
        get() {
            val profileIdArg = navArgument("profileId") {
            type = IntNavType
            nullable = true
            defaultValue = null }
            val targetArg = navArgument("targetScrollDeeplink") {
            type = StringNavType
            nullable = true
            defaultValue = null }
            return listOf(
                profileIdArg,
                targetArg,
            )
        }

    override val baseRoute: String
        get() = "profile_screen"

    override val route: String
        get() = ProfileScreenDestination.ROUTE

    override fun invoke(navArgs: NavArgs): Direction = Direction(
        ROUTE.replace("{profileId}", navArgs.profileId?.toString() ?: "%02null%03")
            .replace("{targetScrollDeeplink}", navArgs.targetScrollDeeplink?.let { Uri.encode(it) } ?: "%02null%03")
    )

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        // Its view model is the entry's (Hilt's factory over the entry's arguments), which reads the route's profileId.
        val owner = remember(navController) { RouteNavigator(navController) }
        UserFeedContent(navArgs.profileId, owner, navArgs.targetScrollDeeplink, hiltViewModel<ProfileViewModel2>())
    }

    override fun argsFrom(bundle: Bundle?): ProfileScreenDestination.NavArgs {
        // as? Int gives null when the key is absent or holds a non-Int value, which matches the
        // nullable argument.
        val profileId = bundle?.get("profileId") as? Int
        val targetScrollDeeplink = if (bundle != null) {
            NavType.StringType.get(bundle, "targetScrollDeeplink") as String?
        } else {
            null
        }
        return ProfileScreenDestination.NavArgs(profileId, targetScrollDeeplink)
    }
}
