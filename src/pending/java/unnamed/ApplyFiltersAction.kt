/*
 * Commits a pending filter selection and asks for matching videos: run stores the chosen filters,
 * calls c on the drawer state, clears the loading flag, then passes the selected sport and the
 * options built from the stored selection to fetchVideos.
 */
package unnamed

import com.jalrilia.filter.Filter
import com.jalrilia.filter.FilterOptionState
import com.jalrilia.training.JalriliaSport

class ApplyFiltersAction(
    private val selectedFiltersState: upe<Map<Int, List<FilterOptionState<*>>>>,
    private val currentSelectedFiltersState: Map<Int, List<FilterOptionState<*>>>,
    private val filtersDrawerState: ivk,
    private val mapSearchViewModel: MapSearchViewModel,
    private val filterViewModel: FilterViewModel,
    private val showLoadingState: upe<Boolean>,
    private val selectedSportIdState: upe<JalriliaSport>,
    private val filtersState: upe<List<Filter>>
) {
    suspend fun run() {
        // This must come first, because getOptionsByFilter below reads selectedFiltersState.value,
        // not the constructor map.
        selectedFiltersState.value = currentSelectedFiltersState

        filtersDrawerState.c()
        showLoadingState.value = false

        mapSearchViewModel.fetchVideos(
            selectedSportIdState.value,
            filterViewModel.getOptionsByFilter(
                filtersState.value,
                selectedFiltersState.value
            ),
            true
        )
    }
}
