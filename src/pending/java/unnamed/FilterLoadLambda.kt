/*
 * Builds filter options from the current filter list and launches a scene-object reload in the
 * view model's scope. The filter state's id is passed as the search values.
 */
package unnamed

import com.jalrilia.filter.Filter
import androidx.compose.ui.Alignment

fun loadFilters(viewModel: TrainingContentViewModel, filterState: FilterState, filterViewModel: FilterViewModel, filtersFlow: MutableState<List<Filter>>) {
    val id = filterState.id
    val options = filterViewModel.getOptionsByFilter(filtersFlow.value, Alignment.empty)
    viewModel.viewModelScope.launch { viewModel.loadSceneObjects(update = true, filterOptions = options, searchValues = id) }
}
