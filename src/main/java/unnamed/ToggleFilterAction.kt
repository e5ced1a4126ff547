/*
 * Toggles the filter panel. An open panel is closed and the filter list is left as it is. A closed
 * panel first receives the given list and then opens, so it opens on that list.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.jalrilia.filter.Filter
import kotlinx.coroutines.CoroutineScope

class ToggleFilterAction(
    private val filters: MutableState<List<Filter>>,
    private val list: List<Filter>,
    private val visible: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val current = visible.value
        if (current) {
            visible.value = false
        } else {
            filters.value = list
            visible.value = true
        }
    }
}
