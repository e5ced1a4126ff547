package unnamed

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavDeepLink
import androidx.navigation.navDeepLink
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

/**
 * The equipment management screen ("equipment_management_screen"), as the generator writes a
 * destination without arguments: the pending, lowered EquipmentManagementScreen.java's route, deep
 * links and content (ProfileScreen.render, written as [EquipmentManagementContent]); its app-scheme
 * link takes the app's scheme, which BaseActivity.handleDeepLink gives every link it hands on.
 */
object EquipmentManagementScreen : NavDestination<Unit> {
    override val route: String = "equipment_management_screen"
    override val baseRoute: String get() = route

    override val deepLinks: List<NavDeepLink> get() = listOf(
        navDeepLink { uriPattern = "https://www.fitness.example/equipment" },
        navDeepLink { uriPattern = "com.jalrilia.training://equipment" },
        navDeepLink { uriPattern = "com.partner.routes://equipment" },
    )

    override fun invoke(navArgs: Unit): Direction = Direction(route)

    override fun argsFrom(bundle: Bundle?) = Unit

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // Its view model is the signed-in session's (the activity's Hilt factory), as the settings screens take theirs.
        ActivityViewModels {
            EquipmentManagementContent(remember(navController) { RouteNavigator(navController) })
        }
    }
}

/**
 * The equipment details screen ("equipment_details_screen"), as the generator writes a destination
 * without arguments or deep links (the pending, lowered EquipmentDetailsScreen.java); its content,
 * EquipmentDetailsContent in no file, is written as [EquipmentDetailsContent].
 */
object EquipmentDetailsScreen : NavDestination<Unit> {
    override val route: String = "equipment_details_screen"
    override val baseRoute: String get() = route

    override fun invoke(navArgs: Unit): Direction = Direction(route)

    override fun argsFrom(bundle: Bundle?) = Unit

    @Composable
    override fun DestinationScope<Unit>.Content() {
        ActivityViewModels {
            EquipmentDetailsContent(remember(navController) { RouteNavigator(navController) })
        }
    }
}
