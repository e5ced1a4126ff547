/*
 * Pushes the current search and filter selection to the presenter, then tracks a search analytics
 * event. Selected options are resolved from the filter list and the option map, and the presenter
 * gets them with the search term, content type, sport and source.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.jalrilia.filter.Filter
import com.jalrilia.filter.FilterOptionState
import com.jalrilia.training.JalriliaContent
import com.jalrilia.training.JalriliaSport

internal class FilterSearchState(
    private val searchTerm: MutableState<String>,
    private val filterRepository: FilterViewModel,
    private val filterOptions: MutableState<Map<Int, List<FilterOptionState<*>>>>,
    private val analyticsUseCase: FilterPresenter,
    private val source: String,
    private val eventSender: AnalyticsTracker2,
    private val context: Context,
    private val sport: MutableState<JalriliaSport>,
    private val contentType: MutableState<JalriliaContent>,
    private val filters: MutableState<List<Filter>>
) {
    fun update() {
        // This local shadows the filters property, so from here on filters means the resolved
        // options, not the raw Filter list.
        val filters = filterRepository.getOptionsByFilter(filters.value, filterOptions.value)
        analyticsUseCase.updateFilters(
            searchTerm.value,
            contentType.value,
            sport.value,
            filters,
            false,
            source
        )
        val event = UiEvent2.SEARCH
        // The params read the same state values that were just passed to the presenter, using the
        // names of the content type and the sport.
        event.params = setOf(
            AnalyticsParam("search_term", searchTerm.value),
            AnalyticsParam("content_type", contentType.value.name),
            AnalyticsParam("sport", sport.value.name)
        )
        eventSender.track(context, event)
    }
}
