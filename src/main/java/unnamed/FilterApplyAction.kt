/*
 * Launched from the filter panel's onFiltersLoaded, this passes the given filters to
 * FilterViewModel.loadFilters with a null second argument.
 */
package unnamed

import com.jalrilia.filter.Filter
import kotlinx.coroutines.CoroutineScope

class FilterApplyAction(
    private val viewModel: FilterViewModel,
    private val filters: List<Filter>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadFilters(filters, null)
    }
}
