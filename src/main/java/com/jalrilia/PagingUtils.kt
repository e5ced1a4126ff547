package com.jalrilia

import com.jalrilia.common.Sort
import com.jalrilia.filter.Filter
import com.jalrilia.filter.FilterOptionState
import unnamed.FilterCategory
import unnamed.ResourcePaginated

/** The page a Show all list asks (ShowAllLoader's). */
object PagingUtils {
    /**
     * The first page, with the options picked ([params], the filters' states) as its filters and the sort they
     * pick; for more ([more]), the page after [current]'s, holding the contents [current] shows.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> buildPage(params: Map<*, *>, current: AsyncState<ResourcePaginated<out Any>>, more: Boolean): ResourcePaginated<T> {
        val filters = params as Map<Filter, List<FilterOptionState<*>>>
        val sort = filters.entries.firstOrNull { it.key.type == FilterCategory.SORT }?.let { (filter, states) ->
            states.firstOrNull { it.state == true }?.let { picked -> filter.options.firstOrNull { it.id == picked.optionUid }?.meta as? Sort }
        }
        val shown = (current as? AsyncState.SuccessState)?.data?.takeIf { more }
        return ResourcePaginated(
            currentPage = (shown?.currentPage ?: 0) + 1, sort = sort, filters = filters,
            data = (shown?.data ?: emptyList<T>()) as List<T>,
        )
    }
}
