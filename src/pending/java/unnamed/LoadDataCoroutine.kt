/*
 * Marks the page as loading, then builds a flow from the user repository, maps it into the view
 * model, routes failures to PageErrorHandler, and launches collection in the view model's scope.
 */
package unnamed

import com.jalrilia.AsyncState
import kotlinx.coroutines.CoroutineScope

class LoadDataCoroutine(
  val viewModel: PageLoader,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val viewModel = this.viewModel
    viewModel.loadState.value = AsyncState.LoadingState
    val userRepository = viewModel.userRepository
    val block = RepositoryFlowBlock(userRepository, null)
    val flow = FlowBuilder(block)
    val mapped = PageMappingFlow(flow, viewModel)
    val errorHandler = PageErrorHandler(viewModel, null)
    FlowUtils.launchIn(FlowUtils.distinct(CatchFlow(mapped, errorHandler)), ViewModelScopes.scopeOf(viewModel))
  }
}
