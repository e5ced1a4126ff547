package unnamed

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

/** The start of the INIT graph (the login, account creation, password reset, onboarding): it opens the login. */
object InitStartDestination : NavDestination<Unit> {
    override val route: String = "init_screen"
    override val baseRoute: String get() = route

    override fun invoke(navArgs: Unit): Direction = Direction(route)

    override fun argsFrom(bundle: Bundle?) = Unit

    @Composable
    override fun DestinationScope<Unit>.Content() {
        LaunchedEffect(Unit) {
            navController.navigate(AuthDestination.MAIN.route) { popUpTo(route) { inclusive = true } }
        }
    }
}
