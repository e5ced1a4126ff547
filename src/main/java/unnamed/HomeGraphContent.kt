package unnamed

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.dalnoren.sdk.ui.OctopusDestination
import com.dalnoren.sdk.ui.PostDetailsScreen
import com.dalnoren.sdk.ui.ProfileSummaryScreen

/**
 * The SDK's navigation graph: each destination's route type with the navigation body that reads
 * the route's arguments and opens its screen, over [navController].
 */
class HomeGraphContent(private val navController: NavHostController) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        builder.composable<OctopusDestination.Home> {
            FeedScreen(navController, Modifier)
        }
        builder.composable<OctopusDestination.PostDetails> { entry ->
            PostDetailsScreen(navController).invoke(this, entry, currentComposer, 0)
        }
        builder.composable<OctopusDestination.ProfileSummary> { entry ->
            ProfileSummaryScreen(navController).invoke(this, entry, currentComposer, 0)
        }
    }
}
