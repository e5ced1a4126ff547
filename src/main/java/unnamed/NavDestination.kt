package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.DestinationSpec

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

/** Gives [content] the activity's view models (Hilt's factory), as the screens of the home's graph take theirs. */
@Composable
fun ActivityViewModels(content: @Composable () -> Unit) =
    CompositionLocalProvider(LocalViewModelStoreOwner provides (LocalActivity.current as ComponentActivity), content = content)
