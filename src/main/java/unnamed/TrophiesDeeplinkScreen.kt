package unnamed

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavDeepLink
import androidx.navigation.navDeepLink
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

/**
 * The signed-in user's trophies reached by their deep link ("trophies_deeplink_screen"), as the generator
 * writes a destination without arguments: the pending, lowered TrophiesDeeplinkScreen.java's route, deep
 * link and content (BadgeComposables' TrophiesSection; its TrophiesContent), with the app's Navigator over the graph's controller.
 * Its app-scheme link takes the app's scheme, which BaseActivity.handleDeepLink gives every link it hands on.
 */
object TrophiesDeeplinkScreen : NavDestination<Unit> {
    override val route: String = "trophies_deeplink_screen"
    override val baseRoute: String get() = route

    override val deepLinks: List<NavDeepLink> get() = listOf(navDeepLink { uriPattern = "com.jalrilia.training://trophies" })

    override fun invoke(navArgs: Unit): Direction = Direction(route)

    override fun argsFrom(bundle: Bundle?) = Unit

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // Its view model is the signed-in session's (the activity's Hilt factory), as the settings' screens take theirs.
        ActivityViewModels {
            TrophiesSection(remember(navController) { RouteNavigator(navController) })
        }
    }
}
