package unnamed

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jalrilia.AppScreens
import com.jalrilia.MainViewModel
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

/**
 * The root graph's start, "loading_screen" (the splash shows its instructions over it): the start
 * screen (AppScreens: the start-up's progress, its error screen, the login) until the start-up has
 * its user; once it has loaded, the home (the bottom graph, the TV home on the TV flavor) takes its
 * place.
 */
object RootStartDestination : NavDestination<Unit> {
    override val route: String = "loading_screen"
    override val baseRoute: String get() = route

    override fun invoke(navArgs: Unit): Direction = Direction(route)

    override fun argsFrom(bundle: Bundle?) = Unit

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val activity = LocalActivity.current as ComponentActivity
        val viewModel = viewModel<MainViewModel>(activity)
        val state by viewModel.uiState.collectAsState()
        if (!state.hasAccess()) {
            // The start's screens take their view models from the activity (Hilt's factory), as at the root.
            CompositionLocalProvider(LocalViewModelStoreOwner provides activity) {
                AppScreens.ViewModelScreen(remember(navController) { RouteNavigator(navController) }, remember { ContentHost() }, viewModel)
            }
        } else if (!state.isLoading) {
            LaunchedEffect(Unit) {
                val home = if (viewModel.appContext.flavor == AppFlavor.JALRILIA_TV) TvHomeDestination.route else NavigationGraph.bottomNode.route
                navController.navigate(home) { popUpTo(route) { inclusive = true } }
            }
        }
    }
}
