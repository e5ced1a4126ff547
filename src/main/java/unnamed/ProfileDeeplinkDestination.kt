/*
 * Describes the profile screen as a navigation destination, reached by its own route or by any of
 * several deep links. The route carries two optional query arguments. invoke fills them into a
 * Direction, and argsFrom reads them back from the entry's Bundle. Content passes these arguments
 * to UserFeedContent, together with a navigator and the entry's view model.
 */
package unnamed

import androidx.navigation.navDeepLink

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object ProfileDeeplinkDestination :
    NavDestination<ProfileDeeplinkDestination.NavArgs> {
    val name: String get() = "deeplink_profile_screen"

    override val baseRoute: String get() = name

    /**
     * Example: NavArgs(5, "stats") becomes
     * "deeplink_profile_screen?profileId=5&targetScrollDeeplink=stats" through invoke.
     */
    val ROUTE = "$name?profileId={profileId}" +
            "&targetScrollDeeplink={targetScrollDeeplink}"

    override val route get() = ROUTE

    /**
     * Both arguments are nullable and default to null, so a route or link that omits either one
     * still matches.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("profileId") {
                    type = IntNavType
                    nullable = true
                    defaultValue = null
            },
            navArgument("targetScrollDeeplink") {
                    type = StringNavType
                    nullable = true
                    defaultValue = null
            }
        )

    data class NavArgs(
        val profileId: Int? = null,
        val targetScrollDeeplink: String? = null,
    )


    /**
     * Values are inserted verbatim with String.replace. A null argument is written as the fixed
     * marker string rather than left empty.
     */
    override fun invoke(navArgs: NavArgs): Direction = Direction(
        ROUTE.replace("{profileId}", navArgs.profileId?.toString() ?: "%02null%03")
            .replace("{targetScrollDeeplink}", navArgs.targetScrollDeeplink ?: "%02null%03")
    )

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        // remember keyed on navController keeps one RouteNavigator per controller and builds a new
        // one only when the controller changes.
        val args = navArgs as NavArgs
        // Its view model is the entry's (Hilt's factory over the entry's arguments), which reads the link's profileId.
        UserFeedContent(
            args.profileId,
            remember(navController) { RouteNavigator(navController) },
            args.targetScrollDeeplink,
            hiltViewModel<ProfileViewModel2>(),
        )
    }

    /**
     * Each {profileId} or {targetScrollDeeplink} placeholder fills the argument of the same name.
     * Links without a placeholder leave both arguments null.
     * The app-scheme links take the app's scheme, which BaseActivity.handleDeepLink gives every link it hands on.
     */
    override val deepLinks: List<NavDeepLink> get() = listOf(
        navDeepLink {
            uriPattern = "https://www.fitness-app.example/v2/dashboard/my-profile"
        },
        navDeepLink {
            uriPattern = "com.jalrilia.training://profile"
        },
        navDeepLink {
            uriPattern = "com.jalrilia.training://profile?scrollTo={targetScrollDeeplink}"
        },
        navDeepLink {
            uriPattern = "com.example.routes://profile"
        },
        navDeepLink {
            uriPattern = "https://www.fitness-app.example/profile/{profileId}"
        },
        navDeepLink {
            uriPattern = "com.jalrilia.training://profile?id={profileId}"
        },
        navDeepLink {
            uriPattern = "com.jalrilia.training://user={profileId}"
        },
    )

    /**
     * A null Bundle gives both fields null. A profileId that is missing or not an Int also becomes
     * null through as?.
     */
    override fun argsFrom(bundle: Bundle?): NavArgs {
        return NavArgs(
            profileId = bundle?.get("profileId") as? Int,
            targetScrollDeeplink = bundle?.let { NavType.StringType.get(it, "targetScrollDeeplink") as String? },
        )
    }
}
