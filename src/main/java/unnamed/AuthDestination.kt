package unnamed

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.jalrilia.login.LoginScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

/**
 * The INIT graph's two account screens: MAIN the login ("login_screen"), ALTERNATE the account
 * creation ("create_account_screen", where the login's "Create an account" goes). Their screens take
 * the app's Navigator over the graph's controller.
 */
class AuthDestination private constructor(
    override val route: String,
    private val screen: @Composable (Navigator) -> Unit,
) : NavDestination<Unit> {
    override val baseRoute: String get() = route

    override fun invoke(navArgs: Unit): Direction = Direction(route)

    override fun argsFrom(bundle: Bundle?) = Unit

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // The login and the account creation take their view models from the activity (Hilt's factory).
        ActivityViewModels {
            screen(remember(navController) { RouteNavigator(navController) })
        }
    }

    companion object {
        @JvmField
        val MAIN = AuthDestination("login_screen") { navigator -> LoginScreen(navigator, null) }

        @JvmField
        val ALTERNATE = AuthDestination("create_account_screen") { navigator -> CreateAccountRoute(navigator) }
    }
}
