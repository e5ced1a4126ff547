package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.dalnoren.sdk.ui.OctopusDestination

object HomeDestinationHolder {

    @Composable
    fun showHome(navigator: Navigator) {
        val context = LocalContext.current
        val analytics = LocalAnalyticsTracker.current
        // Keyed on a constant, so the launch event is tracked once per entry into composition, not
        // on every recomposition.
        LaunchedEffect(true) {
            analytics.track(context, AppConfig.TrackName.LAUNCH)
        }

        val clientDelegate = NavControllers.rememberController()
        // Rebuilt only when the controller or navigator changes, so recomposition keeps the same
        // graph content.
        val graphContent = remember(clientDelegate, navigator) {
            HomeGraphContent(1, clientDelegate, navigator)
        }

        NavHostComposables.hostWithDestination(
            clientDelegate, OctopusDestination.Home,
            Modifier.fillFraction(1.0f),
            null, null, null, null, null, null,
            graphContent
        )
    }
}
