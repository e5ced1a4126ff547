package unnamed

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

/**
 * The destination that both the root graph (ROOT) and the bottom graph (BOTTOM) hold, each with its
 * own entry and route. No file tells what it shows or who opens it: it shows nothing.
 */
class SharedDestination private constructor(override val route: String) : NavDestination<Unit> {
    override val baseRoute: String get() = route

    override fun invoke(navArgs: Unit): Direction = Direction(route)

    override fun argsFrom(bundle: Bundle?) = Unit

    @Composable
    override fun DestinationScope<Unit>.Content() {
    }

    companion object {
        @JvmField
        val ROOT = SharedDestination("shared_screen")

        @JvmField
        val BOTTOM = SharedDestination("shared_bottom_screen")
    }
}
