package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.core.os.bundleOf
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.DestinationSpec
import java.util.UUID

/**
 * A destination of the app's navigation graph (NavigationGraph): compose-destinations'
 * DestinationSpec, whose generated destinations read their arguments from a saved state handle
 * and a back stack entry the way they read them from a bundle; a destination without arguments,
 * deep links or style leaves them out (the library's defaults, here for the Java destinations too).
 */
interface NavDestination<T> : DestinationSpec<T> {
    override fun argsFrom(navBackStackEntry: NavBackStackEntry): T = argsFrom(navBackStackEntry.arguments)

    override val arguments: List<NamedNavArgument> get() = emptyList()

    override val deepLinks: List<NavDeepLink> get() = emptyList()

    override val style: DestinationStyle get() = DestinationStyle.Default

    override fun argsFrom(savedStateHandle: SavedStateHandle): T =
        argsFrom(bundleOf(*savedStateHandle.keys().map { it to savedStateHandle.get<Any?>(it) }.toTypedArray()))
}

/**
 * Gives [content] the signed-in session's view models (the home's, see [rememberSessionViewModels]), made by the
 * activity's Hilt factory, as the screens of the home's graph take theirs; outside the home, the activity's.
 */
@Composable
fun ActivityViewModels(content: @Composable () -> Unit) {
    val activity = LocalActivity.current as ComponentActivity
    val session = LocalSessionViewModels.current
    val owner = if (session == null) activity else remember(session, activity) {
        object : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
            override val viewModelStore: ViewModelStore get() = session.viewModelStore
            override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() = activity.defaultViewModelProviderFactory
            override val defaultViewModelCreationExtras: CreationExtras get() = activity.defaultViewModelCreationExtras
        }
    }
    CompositionLocalProvider(LocalViewModelStoreOwner provides owner, content = content)
}

/** The view models of one signed-in session, kept in the activity's store (across configuration changes). */
class SessionViewModels : ViewModel(), ViewModelStoreOwner {
    override val viewModelStore = ViewModelStore()

    override fun onCleared() = viewModelStore.clear()
}

/** The signed-in session's view models, which the home (MainContent) provides. */
val LocalSessionViewModels = staticCompositionLocalOf<SessionViewModels?> { null }

/**
 * The view models of the session the home (MainContent) shows: a login after a logout has new ones, and the home
 * leaving (the logout) clears the ones before, so no screen is handed the user signed in before.
 */
@Composable
fun rememberSessionViewModels(): SessionViewModels {
    val activity = LocalActivity.current as ComponentActivity
    val session = viewModel(activity, rememberSaveable { UUID.randomUUID().toString() }) { SessionViewModels() }
    DisposableEffect(session) { onDispose { if (!activity.isChangingConfigurations) session.viewModelStore.clear() } }
    return session
}
