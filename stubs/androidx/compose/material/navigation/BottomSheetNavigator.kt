// Stand-in for compose material-navigation's bottom-sheet navigation (androidx.compose.material:material-navigation,
// which no registry here serves): the navigator keeps the sheet destinations' back stack, the layout shows the top
// entry's content in the sheet over the page while one is open, and the sheet's state follows it (a sheet hidden by
// the user leaves the back stack).
package androidx.compose.material.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.navigation.FloatingWindow
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.compose.LocalOwnersProvider
import androidx.navigation.get
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Navigator.Name("bottomSheet")
class BottomSheetNavigator(val sheetState: ModalBottomSheetState) : Navigator<BottomSheetNavigator.Destination>() {

    /** A sheet destination: its content is drawn in the sheet for its back stack entry. */
    class Destination(
        navigator: BottomSheetNavigator,
        internal val content: @Composable ColumnScope.(NavBackStackEntry) -> Unit,
    ) : NavDestination(navigator), FloatingWindow

    private val empty = MutableStateFlow<List<NavBackStackEntry>>(emptyList())

    /** The sheet destinations' entries on the controller's back stack, the open sheet last. */
    val backStack: StateFlow<List<NavBackStackEntry>> get() = if (isAttached) state.backStack else empty

    override fun createDestination(): Destination = Destination(this) {}

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Extras?) {
        entries.forEach { state.push(it) }
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        state.pop(popUpTo, savedState)
    }
}

@Composable
fun rememberBottomSheetNavigator(): BottomSheetNavigator {
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    return remember(sheetState) { BottomSheetNavigator(sheetState) }
}

/** Adds a sheet destination to the graph. */
fun NavGraphBuilder.bottomSheet(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<NavDeepLink> = emptyList(),
    content: @Composable ColumnScope.(NavBackStackEntry) -> Unit,
) {
    addDestination(BottomSheetNavigator.Destination(provider[BottomSheetNavigator::class], content).apply {
        this.route = route
        arguments.forEach { addArgument(it.name, it.argument) }
        deepLinks.forEach { addDeepLink(it) }
    })
}

@Composable
fun ModalBottomSheetLayout(
    bottomSheetNavigator: BottomSheetNavigator,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    val entries by bottomSheetNavigator.backStack.collectAsState()
    val top = entries.lastOrNull()
    val sheetState = bottomSheetNavigator.sheetState
    val saveableStateHolder = rememberSaveableStateHolder()
    // The entry whose sheet is shown: once shown, a hidden sheet (the scrim tapped) pops it.
    var shown by remember { mutableStateOf<NavBackStackEntry?>(null) }
    LaunchedEffect(top) {
        if (top != null) sheetState.show() else sheetState.hide()
        shown = top
    }
    LaunchedEffect(sheetState.isVisible, shown) {
        val entry = shown
        if (!sheetState.isVisible && entry != null && entry == top) {
            shown = null
            bottomSheetNavigator.popBackStack(entry, false)
        }
    }
    ModalBottomSheetLayout(
        sheetContent = {
            val entry = top
            if (entry != null) {
                entry.LocalOwnersProvider(saveableStateHolder) {
                    (entry.destination as BottomSheetNavigator.Destination).content(this, entry)
                }
            }
        },
        modifier = modifier,
        sheetState = sheetState,
        content = content,
    )
}
