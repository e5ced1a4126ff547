package unnamed

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import com.jalrilia.LoadingScreen
import com.jalrilia.training.R
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import kotlinx.collections.immutable.persistentListOf

/** The splash as a screen of the root graph ("splash_screen"): the splash's images, as the home's splash shows them. */
object SplashDestination : NavDestination<Unit> {
    override val route: String = "splash_screen"
    override val baseRoute: String get() = route

    override fun invoke(navArgs: Unit): Direction = Direction(route)

    override fun argsFrom(bundle: Bundle?) = Unit

    @Composable
    override fun DestinationScope<Unit>.Content() {
        LoadingScreen(
            LocalConfiguration.current,
            persistentListOf(R.drawable.splash_cobblestoned, R.drawable.splash_uphill, R.drawable.splash_park),
        )
    }
}
