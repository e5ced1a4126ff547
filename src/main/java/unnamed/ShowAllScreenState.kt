/*
 * Immutable state holder, changed through data-class copy(): category, content type and sport
 * start at their types' default values, mode, filters and userId start null, the filter list
 * starts empty, and the paginated resource starts as AsyncState.LoadingState.
 */
package unnamed

import com.jalrilia.AsyncState
import com.jalrilia.ContentType
import com.jalrilia.filter.FilterOptionState
import com.jalrilia.training.JalriliaContent
import com.jalrilia.training.JalriliaContentCategory
import com.jalrilia.training.JalriliaSport

data class ShowAllScreenState(
    val contentCategory: JalriliaContentCategory = JalriliaContentCategory.defaultCategory,
    val contentType: ContentType = ContentType.defaultType,
    val currentMode: JalriliaContent? = null,
    val currentSport: JalriliaSport = JalriliaSport.defaultSport,
    val myFilters: List<ContentState> = emptyList(),
    val filters: Map<Int, List<FilterOptionState<*>>>? = null,
    val userId: Int? = null,
    val showAllResource: AsyncState<ResourcePaginated<out Any>> = AsyncState.LoadingState,
)
