/*
 * Resets the filter options to the given map, hides the sheet and clears the loading flag, then
 * marks the ranking list as loading and asks the view model to load content filtered by the
 * current filters.
 */
package unnamed

import com.jalrilia.AsyncState
import com.jalrilia.ContentType
import com.jalrilia.filter.Filter
import com.jalrilia.filter.FilterOptionState
import com.jalrilia.training.user.UserObject
import kotlin.jvm.internal.Ref

private suspend fun FilterLoadCoroutine(
    filterOptionsState: ObservableState<Map<Int, List<FilterOptionState<*>>>>,
    initialOptions: Map<Int, List<FilterOptionState<*>>>,
    loader: SheetController,
    viewModel: RankingViewModel,
    contentType: ContentType,
    contentId: Int,
    filterProcessor: FilterViewModel,
    filters: Ref.ObjectRef<List<Filter>>,
    listener: RankingTab,
    user: UserObject,
    query: String?,
    reload: Boolean,
    loadingState: ObservableState<Boolean>
) {
    filterOptionsState.value = initialOptions
    loader.hide()
    loadingState.value = false

    // Only rankList changes to LoadingState; copy keeps the other fields of rankState.
    viewModel.rankState.value = viewModel.rankState.value.copy(rankList = AsyncState.LoadingState)

    val content = ContentType.toJalriliaContent(contentType)
    // This reads the options just set from initialOptions, and the cast throws ClassCastException
    // unless a LinkedHashMap comes back.
    val filterOptions = filterProcessor.getOptionsByFilter(filters.element, filterOptionsState.value) as LinkedHashMap<Int, List<FilterOptionState<*>>>
    viewModel.loadContent(content, contentId = contentId, silent = false, filterOptions = filterOptions, listener = listener, user = user, query = query, reload = reload)
}
