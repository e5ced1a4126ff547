/*
 * Reads the current query, sport, content, filters and selected options from their states, asks
 * the FilterViewModel for options grouped per filter, and hands everything to the presenter in one
 * call.
 */
package unnamed

import com.jalrilia.filter.Filter
import com.jalrilia.filter.FilterOptionState
import com.jalrilia.training.JalriliaContent
import com.jalrilia.training.JalriliaSport

class SportFilterLoader(
    private val nameState: MutableValue<String>,
    private val repository: FilterViewModel,
    private val filterOptionsState: MutableValue<Map<Int, List<FilterOptionState<*>>>>,
    private val viewModel: FilterPresenter,
    private val sportKey: String,
    private val sportState: MutableValue<JalriliaSport>,
    private val contentState: MutableValue<JalriliaContent>,
    private val filtersState: MutableValue<List<Filter>>,
) {
    fun load() {
        val query = nameState.value
        val sport = sportState.value
        val content = contentState.value
        val filters = filtersState.value
        val current = filterOptionsState.value
        // The cast requires getOptionsByFilter to return a LinkedHashMap; any other map type
        // throws ClassCastException here.
        val optionsByFilter = repository.getOptionsByFilter(filters, current) as LinkedHashMap

        // Every value is read once before this call, so state changes made afterwards do not reach
        // this presentation.
        viewModel.present(
            query,
            content,
            sport,
            optionsByFilter,
            updateCurrent = true,
            sportKey = sportKey,
        )
    }
}
