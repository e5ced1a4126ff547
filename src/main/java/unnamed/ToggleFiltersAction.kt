/*
 * Toggles the expanded flag. When going from collapsed to expanded, it first resets the filter
 * state to the given filter list.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.jalrilia.filter.Filter

class ToggleFiltersAction(
    val filterState: MutableState<List<Filter>>,
    val filters: List<Filter>,
    val expanded: MutableState<Boolean>
) {

    operator fun invoke() {
        if (this.expanded.value) {
            this.expanded.value = false
        } else {
            this.filterState.value = this.filters
            this.expanded.value = true
        }
    }
}
