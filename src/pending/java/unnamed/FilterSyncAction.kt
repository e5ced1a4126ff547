/*
 * Turns the selected filters into options through filterViewModel, then passes them with true and
 * savedFiltersKey to searchContent and returns its result.
 */
package unnamed

import com.jalrilia.filter.Filter

internal suspend fun filterSyncAction(
    viewModel: TrainingContentViewModel,
    filterViewModel: FilterViewModel,
    savedFiltersKey: String,
    selectedFilters: upe<List<Filter>>
) = filterViewModel.getOptionsByFilter(selectedFilters.value, rj7.b).let { options ->
    viewModel.searchContent(options, true, savedFiltersKey)
}
