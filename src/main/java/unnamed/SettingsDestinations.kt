package unnamed

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navDeepLink
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

/*
 * The settings group's destinations that no file holds, as compose-destinations' generator writes
 * a destination without arguments (NavigationGraph names them; their routes are the settings
 * screen's entries'): each shows its screen with the entry's navigator.
 */

/** A settings destination without arguments or deep links; NavigationGraph's bottom graph holds it (NavDestination). */
abstract class SettingsDestination(override val route: String) : ScreenDestination<Unit>, NavDestination<Unit> {
    override val screenType: DeepLinkType = DeepLinkType.Screen
    override val name: String get() = route
    override val navArguments: List<NamedNavArgument> get() = emptyList()
    override val deepLinks: List<NavDeepLink> get() = emptyList()
    override fun decodeArgs(bundle: Bundle?): Unit = Unit
    override val baseRoute: String get() = route
    override fun invoke(navArgs: Unit): Direction = Direction(route)
    override fun argsFrom(bundle: Bundle?) = decodeArgs(bundle)

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // The screens' view models are the signed-in session's (the activity's Hilt factory).
        ActivityViewModels {
            Content(StateHolder10(remember(navController) { RouteNavigator(navController) }, Unit))
        }
    }
}

object AccountDestination : SettingsDestination("account_screen") {
    @Composable
    override fun Content(holder: StateHolder10<Unit>) = AccountScreen(holder.navController)
}

object AboutDestination : SettingsDestination("about_screen") {
    @Composable
    override fun Content(holder: StateHolder10<Unit>) = AboutScreen(holder.navController)
}

object UnitsSettingsDestination : SettingsDestination("units_settings_screen") {
    @Composable
    override fun Content(holder: StateHolder10<Unit>) = UnitsSettingsScreen(holder.navController)
}

object DisplaySettingsDestination : SettingsDestination("display_settings_screen") {
    @Composable
    override fun Content(holder: StateHolder10<Unit>) = DisplaySettingsScreen(holder.navController)
}

object AudioSettingsDestination : SettingsDestination("audio_settings_screen") {
    @Composable
    override fun Content(holder: StateHolder10<Unit>) = AudioSettingsScreen(holder.navController)
}

object DataSettingsDestination : SettingsDestination("data_settings_screen") {
    @Composable
    override fun Content(holder: StateHolder10<Unit>) = DataSettingsScreen(holder.navController)
}

object PreferencesDestination : SettingsDestination("preferences_screen") {
    @Composable
    override fun Content(holder: StateHolder10<Unit>) = PreferencesScreen(holder.navController)
}

object HelpDestination : SettingsDestination("help_screen") {
    @Composable
    override fun Content(holder: StateHolder10<Unit>) = HelpScreen(holder.navController)
}

object EmailSettingsDestination : SettingsDestination("email_settings_screen") {
    @Composable
    override fun Content(holder: StateHolder10<Unit>) = EmailSettingsScreen(holder.navController)
}

object FeedbackDestination : SettingsDestination("feedback_screen") {
    @Composable
    override fun Content(holder: StateHolder10<Unit>) = FeedbackRoute(holder.navController)
}

object FeedbackResultDestination : SettingsDestination("feedback_result_screen") {
    @Composable
    override fun Content(holder: StateHolder10<Unit>) = FeedbackResultScreen(holder.navController)
}

/**
 * The profile settings ("profile_settings_screen"; the pending, lowered ProfileSettingsScreen.java's route,
 * whose content, AvatarComposables.ScreenContent, is in no file): the profile settings form.
 */
object ProfileSettingsScreen : SettingsDestination("profile_settings_screen") {
    @Composable
    override fun Content(holder: StateHolder10<Unit>) = ProfileSettingsForm(holder.navController)
}

/**
 * The lab ("labo_screen", with the deep link of the pending, lowered LaboScreen.java, which is over the
 * `Screen` shape): its content, LaboScreenContent, is in no file and is written as [LaboScreenContent].
 */
object LaboScreen : SettingsDestination("labo_screen") {
    override val deepLinks: List<NavDeepLink> get() = listOf(navDeepLink { uriPattern = "com.example.training://new_training_screen" })

    @Composable
    override fun Content(holder: StateHolder10<Unit>) = LaboScreenContent.show(holder.navController)
}
