/*
 * When invoked, passes the held filters to filterStore.loadFilters with null as the second
 * argument.
 */
package unnamed

import com.jalrilia.filter.Filter

class FilterApplyLambda(
    val filterStore: FilterViewModel,
    val filters: List<Filter>
) {
    suspend operator fun invoke() {
        filterStore.loadFilters(filters, null)
    }
}
