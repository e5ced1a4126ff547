/*
 * Holds one page of T results, together with the paging, sort and filter state used to fetch it.
 */
package unnamed

import com.jalrilia.common.Sort
import com.jalrilia.filter.Filter
import com.jalrilia.filter.FilterOptionState

/**
 * The defaults describe page 1 of 24 with no sort or filters, so only data must be given.
 */
data class ResourcePaginated<T>(
    val currentPage: Int = 1,
    val limit: Int = 24,
    val totalItems: Int = 0,
    val sort: Sort? = null,
    val filters: Map<Filter, List<FilterOptionState<*>>> = emptyMap(),
    val data: List<T>
)
