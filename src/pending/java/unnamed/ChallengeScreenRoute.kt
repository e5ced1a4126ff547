/*
 * Defines the navigation destination for the challenge screen. Its route carries a sport argument
 * with a default and a nullable target deep link. argsFrom reads both from a Bundle into NavArgs,
 * and Content hands them to ChallengeScreen.renderChallenge.
 */
package unnamed

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.jalrilia.challenge.ChallengeScreen
import com.jalrilia.training.JalriliaSport

object ChallengeScreenRoute : NavDestination {
    override val style get() = ScreenStyle.Default

    /**
     * Built from the NavArgs property names, giving
     * challenge_screen?sport={sport}&targetDeeplink={targetDeeplink}. Renaming a property changes
     * the route, and argsFrom's literal keys must be changed to match.
     */
    override val routePattern =
        "challenge_screen?${NavArgs::sport.name}={${NavArgs::sport.name}}" +
                "&${NavArgs::targetDeeplink.name}={${NavArgs::targetDeeplink.name}}"
    override val routeName = "challenge_screen"
    override val arguments = listOf(
        navArgument(NavArgs::sport.name) {
            type = NavArgsHolder.sportNavType
            defaultValue = JalriliaSport.defaultSport
        },
        navArgument(NavArgs::targetDeeplink.name) {
            type = StringNavTypes.nullableString
            nullable = true
            defaultValue = null
        }
    )
    override val deepLinks: List<NavDeepLink> get() = emptyList()

    data class NavArgs(
        val sport: JalriliaSport = JalriliaSport.defaultSport,
        val targetDeeplink: String? = null,
    )

    @Composable
    override fun Content(stateHolder: ScreenScope) {
        val args = stateHolder.value as NavArgs
        with(ChallengeScreen) {
            renderChallenge(
                backStackEntry = stateHolder.backStackEntry,
                sport = args.sport,
                targetDeeplink = args.targetDeeplink
            )
        }
    }

    /**
     * Returns NavArgs only when a sport can be read from the bundle. A missing sport goes to
     * NavArgErrors.missingArgument and yields null, while a missing deep link just stays null.
     */
    override fun argsFrom(bundle: Bundle?): NavArgs? {
        val sport = bundle?.let { NavArgsHolder.sportNavType.get(it, "sport") }
        if (sport != null) {
            val targetDeeplink = bundle?.let { NavType.StringType[it, "targetDeeplink"] }
            return NavArgs(sport, targetDeeplink)
        }
        NavArgErrors.missingArgument("'sport' argument is not mandatory and not nullable but was not present!")
        return null
    }
}
