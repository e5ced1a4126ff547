/*
 * Suspend block that toggles a filter sheet. When the sheet is visible it hides it and clears the
 * flag. Otherwise it stores the given filters, sets the flag and expands the sheet.
 */
package unnamed

import com.jalrilia.filter.Filter
import kotlinx.coroutines.CoroutineScope

internal class FilterToggleCoroutine(private val filterController: FilterSheetController, private val filtersState: MutableState<List<Filter>>, private val filters: List<Filter>, private val visibleState: MutableState<Boolean>) :
        suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (visibleState.value) {
            filterController.hide()
            visibleState.value = false
        } else {
            // The filters are stored and the flag is set before expand, so the sheet already holds
            // the new list when it opens.
            filtersState.value = filters
            visibleState.value = true
            filterController.expand()
        }
    }
}
