package unnamed

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

/**
 * The language settings ("settings_language_screen", the settings' Language entry), as the generator
 * writes a destination without arguments: the pending, lowered LanguageSettingsScreen.java's route and
 * content (LanguageSettingsContent), with the app's Navigator over the graph's controller.
 */
object LanguageSettingsScreen : NavDestination<Unit> {
    override val route: String = "settings_language_screen"
    override val baseRoute: String get() = route

    override fun invoke(navArgs: Unit): Direction = Direction(route)

    override fun argsFrom(bundle: Bundle?) = Unit

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // Its view model is the signed-in session's (the activity's Hilt factory), as the settings' screens take theirs.
        ActivityViewModels {
            LanguageSettingsContent.show(remember(navController) { RouteNavigator(navController) })
        }
    }
}
