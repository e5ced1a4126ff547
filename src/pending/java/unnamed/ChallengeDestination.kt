/*
 * Declares the navigation destination for the challenge screen: a route with two query arguments,
 * their type and default descriptions, deep link URI patterns, and a composable body. Incoming
 * arguments arrive as a Bundle through parseArgs, which builds a NavArgs, and Content casts the
 * holder's value back to NavArgs to pass sport and targetDeeplink to the screen.
 */
package unnamed

import androidx.navigation.navDeepLink

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.jalrilia.challenge.ChallengeScreen
import com.jalrilia.training.JalriliaSport

object ChallengeDestination : NavDestination {

    data class NavArgs(
        val sport: JalriliaSport = JalriliaSport.defaultSport,
        val targetDeeplink: String? = null
    )
    override val name: String
        get() = "main_challenge_screen"
    
    /**
     * Expands to "main_challenge_screen?sport={sport}&targetDeeplink={targetDeeplink}", and the
     * placeholder names must match the argument names and deep link placeholders.
     */
    override val routePattern: String =
        name + ("?sport={sport}&targetDeeplink={targetDeeplink}")

    override val type: AbstractNavPropertyKey
        get() = AbstractNavPropertyKey.Default

    override val arguments: List<NamedValue>
        get() = ListFactory.of(
            NamedValue("sport", ParameterCreator().apply {
                type = NavArgsHolder.sportType
                parameter(JalriliaSport.defaultSport)
            }.build()),
            NamedValue("targetDeeplink", ParameterCreator().apply {
                // Written straight into the inner builder rather than through the type setter
                builder.type = StringNavTypes.nullableString as ywe<Any?>
                builder.isNullable = true
                // A null default lets deep links without scrollTo still match.
                parameter(null)
            }.build())
        )

    @Composable
    override fun Content(holder: StateHolder10) {
        with(holder) {
            // The cast assumes the value came from parseArgs, and any other type throws
            // ClassCastException.
            with(value as NavArgs) {
                ChallengeScreen.renderChallengeDefault(holder.scope, sport, null, targetDeeplink)
            }
        }
    }

    override val deepLinks: List<DeepLink>
        get() = ListFactory.of(
            navDeepLink { uriPattern = "https://www.training-app.example/challenge" },
            navDeepLink { uriPattern = "com.trainingapp.training://challenge" },
            navDeepLink { uriPattern = "com.trainingapp.training://challenge?sport={sport}" },
            navDeepLink { uriPattern = "com.trainingapp.training://challenge?scrollTo={targetDeeplink}" },
            navDeepLink { uriPattern = "com.partnerapp.routes://challenge?sport={sport}" },
            navDeepLink { uriPattern = "com.partnerapp.routes://challenge?scrollTo={targetDeeplink}" }
        )

    override fun parseArgs(bundle: Bundle?): NavArgs? {
        // A null bundle also yields a null sport and falls to the else branch.
        val sport = bundle?.let { NavArgsHolder.sportType.get(bundle, "sport") }
        // targetDeeplink is read only once sport is present, so a missing sport returns null even
        // if targetDeeplink was given.
        return if (sport != null) {
            NavArgs(
                sport = sport as JalriliaSport,
                targetDeeplink = (bundle?.let { ywe.n.a(bundle, "targetDeeplink") } as String?)
            )
        } else {
            Logger2.report("'sport' argument is not mandatory and not nullable but was not present!")
            null
        }
    }
}
