package unnamed

import android.os.Bundle
import androidx.compose.runtime.Composable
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
        // The TV home's screen (ContentScreen of the pending unnamed/HomeScreenKt.java, whose TV branch
        // is ContentSectionsKt's TvBrowseScreen) is pending: until it builds, the route shows nothing.
    }
}
