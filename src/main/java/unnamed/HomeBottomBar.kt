package unnamed

import androidx.annotation.StringRes
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.jalrilia.training.R
import kotlinx.collections.immutable.ImmutableList

/** An entry of the home's bottom bar: the screen it opens (its base route), its label and icon. */
enum class HomeBottomBarItem(val route: String, @StringRes val label: Int, val icon: ImageVector) {
    BROWSE("browse_screen", R.string.home_tab_browse, Icons.Filled.Home),
    SOCIAL("social_screen", R.string.home_tab_social, Icons.Filled.Star),
    PROFILE("profile_screen", R.string.home_tab_profile, Icons.Filled.Person),
    SETTINGS("settings_screen", R.string.home_tab_settings, Icons.Filled.Settings),
}

/**
 * The home's bottom bar: an entry for each of [items] whose screen the navigation graph holds; the
 * current screen's entry is selected, and a tap opens its screen as the bar's top level (the back
 * stack down to the graph's start, each entry's state kept).
 */
@Composable
fun HomeBottomBar(items: ImmutableList<HomeBottomBarItem>, navController: NavHostController) {
    val entry by navController.currentBackStackEntryAsState()
    val current = entry?.destination ?: return
    val routes = NavigationGraph.rootNode.allRoutes()
    NavigationBar {
        items.filter { item -> routes.any { it.isRouteOf(item.route) } }.forEach { item ->
            NavigationBarItem(
                selected = current.hierarchy.any { it.route?.isRouteOf(item.route) == true },
                onClick = {
                    navController.navigate(item.route) {
                        popUpTo(navController.graph.findStartDestination().id) { saveState = true }
                        launchSingleTop = true
                        restoreState = true
                    }
                },
                icon = { Icon(item.icon, contentDescription = null) },
                label = { Text(stringResource(item.label)) },
            )
        }
    }
}

/** Whether this route (with its arguments' pattern) is the one of the base route [baseRoute]. */
private fun String.isRouteOf(baseRoute: String): Boolean =
    this == baseRoute || startsWith("$baseRoute?") || startsWith("$baseRoute/")

private fun NavGraphNode.allRoutes(): List<String> = destinationsByRoute.keys.toList() + nestedNavGraphs.flatMap { it.allRoutes() }
