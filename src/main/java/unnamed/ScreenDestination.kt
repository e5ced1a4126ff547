package unnamed

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink

/**
 * A screen of the app's navigation graph: its route with the arguments and deep links it takes,
 * the content it shows for a back stack entry, and the arguments [T] it reads from that entry's
 * bundle.
 */
interface ScreenDestination<T> {
    val screenType: DeepLinkType
    val name: String
    val route: String
    val navArguments: List<NamedNavArgument>
    val deepLinks: List<NavDeepLink>

    @Composable
    fun Content(holder: StateHolder10<T>)

    fun decodeArgs(bundle: Bundle?): T?
}

/** How a destination is reached from a deep link; StartTrialDestination is a plain screen. */
sealed class DeepLinkType {
    object Screen : DeepLinkType()
}

/** What a destination's content is shown with: the navigator it leaves through and its decoded arguments. */
class StateHolder10<T>(val navController: Navigator, val args: T)
