package unnamed

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavDeepLink
import androidx.navigation.navDeepLink
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

/**
 * The settings screen ("settings_screen", the home bar's Settings entry), as the generator writes a
 * destination without arguments: the pending SettingsScreen.java's route, deep links and content
 * (MultiplayerScreenComposables' ConnectionDiagnosticsScreen), with the app's Navigator over the
 * graph's controller.
 */
object SettingsScreen : NavDestination<Unit> {
    override val route: String = "settings_screen"
    override val baseRoute: String get() = route

    override val deepLinks: List<NavDeepLink> get() = listOf(
        navDeepLink { uriPattern = "https://dashboard.fitnessapp.example/fr/account" },
        navDeepLink { uriPattern = "com.example.training://settings" },
        navDeepLink { uriPattern = "com.example.routes://settings" },
    )

    override fun invoke(navArgs: Unit): Direction = Direction(route)

    override fun argsFrom(bundle: Bundle?) = Unit

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // Its view model is the signed-in session's (the activity's Hilt factory).
        ActivityViewModels {
            ConnectionDiagnosticsScreen(remember(navController) { RouteNavigator(navController) })
        }
    }
}
