package unnamed

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

/** The password reset ("reset_password_screen", where the login's "Forgot your password?" goes). */
object PasswordResetDestination : NavDestination<Unit> {
    override val route: String = "reset_password_screen"
    override val baseRoute: String get() = route

    override fun invoke(navArgs: Unit): Direction = Direction(route)

    override fun argsFrom(bundle: Bundle?) = Unit

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // No file of the current app holds the password reset screen (the older app's is
        // ForgottenPasswordFragment, a classic View): until one builds, the route shows nothing.
    }
}
