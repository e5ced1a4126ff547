/*
 * Narrows the filter panel to one chosen filter. It hides the sheet, replaces the draft list with
 * just that filter, then expands again, so the content changes while the sheet is off screen.
 */
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import com.jalrilia.filter.Filter
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
class FilterLoadAction(
    private val sheetState: SheetState,
    private val filters: MutableState<List<Filter>>,
    private val filter: Filter,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
        filters.value = listOf(filter)
        sheetState.expand()
    }
}
