/*
 * Renders the home navigation host. It logs a launch analytics event, creates a navigation
 * controller, and hosts the home graph starting at OctopusDestination.Home over the full available
 * space.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.dalnoren.sdk.ui.OctopusDestination

object HomeDestinationHolder {

    @Composable
    fun showHome(navigator: Navigator) {
        val context = LocalContext.current
        val analytics = LocalAnalyticsTracker.current
        // The constant key makes the event fire once each time showHome enters composition, not on
        // every recomposition.
        LaunchedEffect(true) {
            analytics.logEvent(context, BaseContext.TrackName.LAUNCH)
        }

        val clientDelegate = rememberNavController()
        // Rebuilt only when the controller or navigator changes, so recompositions reuse the same
        // graph content.
        val graphContent = remember(clientDelegate, navigator) {
            HomeGraphContent(clientDelegate)
        }

        NavHost(
            clientDelegate, OctopusDestination.Home,
            Modifier.fillMaxSize(1.0f),
            builder = graphContent
        )
    }
}
