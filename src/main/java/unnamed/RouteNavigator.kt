package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.rememberNavController

/**
 * The start screen's navigator over a navigation controller: the screens it opens are its routes
 * (the app's root graph holds them).
 */
class RouteNavigator(val navController: NavController) : Navigator {
    override fun popBackStack() {
        navController.popBackStack()
    }

    override fun goBack() {
        navController.popBackStack()
    }

    override fun navigate() {
        navController.graph.startDestinationRoute?.let { navController.navigate(it) }
    }

    override fun navigateBack() {
        navController.navigateUp()
    }

    override fun openRegistration() {
        navController.navigate("create_account_screen")
    }

    override fun openPasswordReset() {
        navController.navigate("reset_password_screen")
    }

    override fun navigate(route: String, builder: NavOptionsBuilder.() -> Unit) {
        navController.navigate(route, builder)
    }
}

/** A navigator over a navigation controller remembered for the composition. */
@Composable
fun rememberRouteNavigator(): Navigator {
    val navController = rememberNavController()
    return remember(navController) { RouteNavigator(navController) }
}

/** Opens a route direction (a destination's route with its arguments), as RedirectToEquipmentJob opens one. */
fun Navigator.navigate(direction: Labeled, builder: NavOptionsBuilder.() -> Unit) = navigate(direction.label, builder)

/** Opens a destination without arguments by its route, as RedirectToEquipmentJob opens the connected workouts. */
fun Navigator.navigate(destination: NavDestination<Unit>, builder: NavOptionsBuilder.() -> Unit) = navigate(destination.route, builder)

/** How a navigation opens its screen; the browse screen's openings name the standard one. */
enum class NavigationMode { STANDARD }

/** Opens a route direction as ContentSectionsKt's openings and handleNotification's do (`navigate(route)`, `navigate(route = ...)`, `navigate(route, NavigationMode.STANDARD)`). */
fun Navigator.navigate(route: Labeled, mode: NavigationMode = NavigationMode.STANDARD) = navigate(route.label) { }
