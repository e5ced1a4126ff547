/*
 * Loads the stored filter list into the filter view model, passing null as the second argument.
 */
package unnamed

import com.jalrilia.filter.Filter
import kotlinx.coroutines.CoroutineScope

internal class FilterApplier2(
    private val target: FilterViewModel,
    private val filters: List<Filter>
) {
    suspend operator fun CoroutineScope.invoke() {
        target.loadFilters(filters, null)
    }
}
