/*
 * Coroutine body that fetches a page of training content and sends the results to the view model's
 * state through an error-catching flow and a mode filter.
 */
package unnamed

import com.jalrilia.BaseViewModel
import com.jalrilia.ContentType

class LoadContentLambda(
    val viewModel: ContentViewModel,
    val index: Int,
    val type: ContentType,
    val isLoadMore: Boolean,
    val mode: String
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {

        val repo = viewModel.repository
        val currentState = viewModel.contentState.value

        // Paging parameters are built from the current state and the load-more flag, starting from
        // an empty seed.
        val params = BaseViewModel.buildPaginatedParams(PageSeed.EMPTY, currentState, isLoadMore)

        val dataFlow = FlowBuilder(TrainingPageRequest(repo, index, type, params))

        val catchingFlow = CatchingFlow(dataFlow, ErrorHandlerLambda(viewModel))

        // Запускаем коллектор с нашим Lambda-обработчиком успеха
        catchingFlow.collect(FilterCollector(viewModel, mode))
    }
}
