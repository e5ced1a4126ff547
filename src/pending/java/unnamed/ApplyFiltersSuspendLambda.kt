/*
 * Restores the filter selection to a given map, clears the loading flag, then asks the presenter
 * to refresh results with the current search, content and sport.
 */
package unnamed

import com.jalrilia.filter.Filter
import com.jalrilia.filter.FilterOptionState
import com.jalrilia.training.JalriliaContent
import com.jalrilia.training.JalriliaSport

/**
 * Applies filters from a map of selected filter options and refreshes the UI.
 */
suspend fun applyFiltersSuspendLambda(
    filtersState: MutableValue<Map<Int, List<FilterOptionState<*>>>>,
    initialFilters: Map<Int, List<FilterOptionState<*>>>,
    searchState: MutableValue<String>,
    repository: FilterViewModel,
    presenter: FilterPresenter,
    query: String,
    loadingState: MutableValue<Boolean>,
    sportState: MutableValue<JalriliaSport>,
    contentState: MutableValue<JalriliaContent>,
    filtersListState: MutableValue<List<Filter>>
) {
    filtersState.value = initialFilters
    loadingState.value = false

    // Called after the reset, so getOptionsByFilter reads initialFilters rather than the previous
    // selection.
    presenter.refreshResults(
        searchState.value,
        contentState.value,
        sportState.value,
        repository.getOptionsByFilter(filtersListState.value, filtersState.value),
        false,
        query
    )
}
