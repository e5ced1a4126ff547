/*
 * Applies option states chosen in the panel. It stores them, closes the panel and starts a search
 * with false as the second argument, the same flag the initial search uses.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.jalrilia.filter.Filter
import com.jalrilia.filter.FilterOptionState
import kotlinx.coroutines.CoroutineScope

class ResetFilterMapAction(
    private val optionStates: MutableState<Map<Int, List<FilterOptionState<*>>>>,
    private val map: Map<Int, List<FilterOptionState<*>>>,
    private val viewModel: TrainingContentViewModel,
    private val filterViewModel: FilterViewModel,
    private val key: String,
    private val visible: MutableState<Boolean>,
    private val filters: MutableState<List<Filter>>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        optionStates.value = map
        visible.value = false
        val f = filters.value
        // Reading optionStates back right after the write returns the new map, so the search uses
        // exactly the states just applied.
        val m = optionStates.value
        viewModel.searchContent(
            filterViewModel.getOptionsByFilter(
                f,
                m
            ) as LinkedHashMap<*, *>, false, key
        )
    }
}
