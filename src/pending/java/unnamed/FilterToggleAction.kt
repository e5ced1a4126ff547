/*
 * Suspending toggle for a filter bottom sheet: it hides the sheet if it is open, or loads the
 * given filters and expands the sheet if it is closed.
 */
package unnamed

import com.jalrilia.filter.Filter
import kotlinx.coroutines.CoroutineScope

class FilterToggleAction(
    val sheetState: ModalBottomSheetState,
    val filterState: MutableState<List<Filter>>,
    val filters: List<Filter>,
    val isOpen: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (isOpen.value) {
            sheetState.hide()
            // The open flag is cleared only after hide() returns, but it is set before expand() is
            // called.
            isOpen.value = false
        } else {
            filterState.value = filters
            isOpen.value = true
            sheetState.expand()
        }
    }
}
