/*
 * Paging search for simple mode. When run, it reads the committed filters and option states,
 * converts them through getOptionsByFilter and calls searchContent with true, the flag the initial
 * search leaves false.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.jalrilia.filter.Filter
import com.jalrilia.filter.FilterOptionState
import kotlinx.coroutines.CoroutineScope

class FilterMapUpdateAction(
    private val viewModel: TrainingContentViewModel,
    private val filterViewModel: FilterViewModel,
    private val optionStates: MutableState<Map<Int, List<FilterOptionState<*>>>>,
    private val key: String,
    private val filters: MutableState<List<Filter>>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val f = filters.value
        val m = optionStates.value
        viewModel.searchContent(filterViewModel.getOptionsByFilter(f, m) as LinkedHashMap<*, *>, true, key)
    }
}
