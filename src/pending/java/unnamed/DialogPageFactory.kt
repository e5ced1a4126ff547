/*
 * Registers a "dialog" navigator whose state pushes each navigated entry and, when popping, marks
 * the entries above the popped one complete.
 */
package unnamed

import androidx.compose.runtime.Composable

@Navigator.NavComposeElementFactory("dialog")
class DialogPageFactory : Navigator<DialogPageFactory.DialogContent>(0) {
    override fun createState(): DialogContent =
        DialogContent(this, DisplayOptions(7, false, false), DefaultComposables.defaultContent)
    override fun navigate(entries: List<NavEntry>, navOptions: NavOptions?) {
        entries.forEach { entry ->
            state.push(entry)
        }
    }

    /**
     * If popUpTo is not in the transitions list, indexOf returns -1, so every entry is marked
     * complete.
     */
    override fun pop(popUpTo: NavEntry, savedState: Boolean) {
        state.pop(popUpTo, savedState)
        val entryIndex = state.transitions.entries.value.indexOf(popUpTo)
        state.transitions.entries.value.forEachIndexed { index, navEntry ->
            if(index > entryIndex) {
                state.markComplete(navEntry)
            }
        }
    }

    class DialogContent(
        navigator: DialogPageFactory,
        @JvmField val displayOptions: DisplayOptions,
        @JvmField val content: @Composable (NavEntry) -> Unit,
    ) : NavigationState(navigator), OverlayDestination
}
