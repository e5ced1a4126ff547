package unnamed

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.jalrilia.training.JalriliaContent
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

/** The TV flavor's home ("tv_home_screen"), which the root's start opens on the TV flavor. */
object TvHomeDestination : NavDestination<Unit> {
    override val route: String = "tv_home_screen"
    override val baseRoute: String get() = route

    override fun invoke(navArgs: Unit): Direction = Direction(route)

    override fun argsFrom(bundle: Bundle?) = Unit

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // The TV home's screen, ContentScreen of the pending unnamed/HomeScreenKt.java, shows ContentSectionsKt's
        // contentScreen, whose TV branch is TvBrowseScreen.
        contentScreen(remember(navController) { RouteNavigator(navController) }, triggerPause = JalriliaContent.defaultContent)
    }
}
