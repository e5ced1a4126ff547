/*
 * Implements a two-argument suspend lambda that reloads ranking content with the current filters.
 * create copies every captured value into a fresh instance bound to a new completion, and invoke
 * builds that instance and runs invokeSuspend at once. invokeSuspend rethrows a failed resume
 * result, turns contentType into content, turns the filters and option map into options through
 * filterViewModel, and calls loadContent on rankingViewModel. It never suspends and always returns
 * Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import com.jalrilia.ContentType
import com.jalrilia.filter.Filter
import com.jalrilia.filter.FilterOptionState
import com.jalrilia.training.JalriliaContent
import com.jalrilia.training.user.UserObject
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

class ContentFilterCoroutine(
    val contentIdSeletor: Int,
    val filterViewModel: FilterViewModel,
    val filterOptions: ValueState<Map<Int, List<FilterOptionState<*>>>>,
    val rankingTab: RankingTab,
    val rankingViewModel: RankingViewModel,
    val contentType: ContentType,
    val user: UserObject, val searchText: String,
    completion: Continuation<Any?>?, val filtersRef: Ref.ObjectRef<List<Filter>>,
    val shouldRefresh: Boolean
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ContentFilterCoroutine(
            contentIdSeletor,
            filterViewModel,
            filterOptions,
            rankingTab,
            rankingViewModel,
            contentType,
            user,
            searchText,
            completion as Continuation<Any?>,
            filtersRef,
            shouldRefresh
        ) as Continuation<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as ContentFilterCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        val content: JalriliaContent = ContentType.toJalriliaContent(contentType)
        // The filters are read from the shared ref when the block runs, so any value stored in the
        // ref beforehand is the one used.
        val filters = filtersRef.element
        val options = filterOptions.value
        rankingViewModel.loadContent(
            content,
            contentIdSeletor,
            true,
            filterViewModel.getOptionsByFilter(filters, options),
            rankingTab,
            user,
            searchText,
            shouldRefresh
        )

        return Unit
    }
}
