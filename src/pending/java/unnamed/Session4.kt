/*
 * Runs two parallel paginated loads, one through followers fetchers and one through followings
 * fetchers, each with read-only page and status StateFlows. A refresh call reads the current
 * status, derives paging parameters from it, and picks a fetcher by the refresh flag. It then
 * builds a flow chain in which a ChainedCollector sets the status to LoadingState, an emitter
 * writes each ResourcePaginated into the status via Launcher.setStatus, and errors go to
 * BatchHelper.reportError on the same status. The chain is launched in the view model's scope and
 * the call returns nothing, so results surface only through the status flows.
 */
package unnamed

import com.jalrilia.AsyncState
import com.jalrilia.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class Session4(
    si: ApplicationStateHandler,
    inb: BaseContext,
    scope: UserRepository3
) : BaseViewModel(inb, si) {

    /**
     * Repository handed to every fetcher on both sides.
     */
    val scope: UserRepository3 = scope

    /**
     * Page content starts as an empty success rather than a loading state.
     */
    val firstPageMutable: MutableStateFlow<AsyncState<List<Any>>> =
        kotlinx.coroutines.flow.MutableStateFlow(AsyncState.SuccessState(emptyList<Any>()))
    val firstPage: kotlinx.coroutines.flow.StateFlow<AsyncState<List<Any>>> = FlowUtils.asStateFlow(firstPageMutable)

    val secondPageMutable: MutableStateFlow<AsyncState<List<Any>>> =
        kotlinx.coroutines.flow.MutableStateFlow(AsyncState.SuccessState(emptyList<Any>()))
    val secondPage: kotlinx.coroutines.flow.StateFlow<AsyncState<List<Any>>> = FlowUtils.asStateFlow(secondPageMutable)

    /**
     * Starts as LoadingState and is read back by refreshFirst to build the next request's paging
     * parameters.
     */
    val firstStatusMutable: MutableStateFlow<AsyncState<*>> =
        kotlinx.coroutines.flow.MutableStateFlow(AsyncState.LoadingState)
    val firstStatus: kotlinx.coroutines.flow.StateFlow<AsyncState<*>> = FlowUtils.asStateFlow(firstStatusMutable)

    val secondStatusMutable: MutableStateFlow<AsyncState<*>> =
        kotlinx.coroutines.flow.MutableStateFlow(AsyncState.LoadingState)
    val secondStatus: kotlinx.coroutines.flow.StateFlow<AsyncState<*>> = FlowUtils.asStateFlow(secondStatusMutable)

    // Resets the status when loading starts, stores each result and reports failures into the same status flow.
    fun refreshFirst(page: Int, refresh: Boolean, reset: Boolean) {
        // Read before the chain sets LoadingState, so the previous outcome feeds the paging
        // parameters.
        val filterRegistry = firstStatusMutable.value
        val accessLevel = BaseViewModel.buildPaginatedParams(Alignment.DEFAULT, filterRegistry, reset)
        // With refresh true the page argument is not used; only the false branch passes it to the
        // fetcher.
        val loadingTrigger = if (refresh) {
            FlowBuilder(MeFollowersFetcher(scope, accessLevel, null))
        } else {
            FlowBuilder(FetchFollowersLambda(page, accessLevel, scope, null))
        }
        // Wraps the fetch flow together with the lambda that sets firstStatus to LoadingState.
        val errorCollectorFlow = ChainedCollector(loadingTrigger, {
            firstStatusMutable.value = AsyncState.LoadingState
        })
        // Turns each page result into a status update followed by a Unit passed downstream.
        val postEmitterFlow = FirstFlowCollector(errorCollectorFlow, this)
        // Failures are reported into firstStatusMutable, the same flow that carries loading and
        // success.
        val catchFlow = FlowUtils.catchErrors(CatchingFlow(postEmitterFlow, { flow, error ->
            BatchHelper.reportError(error, firstStatusMutable, null)
        }))
        // Each call starts a separate collection, and earlier collections are not cancelled here.
        FlowUtils.launchIn(catchFlow, ViewModelScopes.getViewModelScope(this))
    }

    /**
     * Same chain as refreshFirst, but with followings fetchers, and it touches only
     * secondStatusMutable.
     */
    fun refreshSecond(page: Int, refresh: Boolean, reset: Boolean) {
        val filterRegistry = secondStatusMutable.value
        val accessLevel = BaseViewModel.buildPaginatedParams(Alignment.DEFAULT, filterRegistry, reset)
        // As in refreshFirst, page is used only when refresh is false.
        val loadingTrigger = if (refresh) {
            FlowBuilder(MeFollowingsFetcher(scope, accessLevel, null))
        } else {
            FlowBuilder(FetchFollowingsLambda(page, accessLevel, scope, null))
        }
        val errorCollectorFlow = ChainedCollector(loadingTrigger, {
            secondStatusMutable.value = AsyncState.LoadingState
        })
        val postEmitterFlow = SecondFlowCollector(errorCollectorFlow, this)
        val catchFlow = FlowUtils.catchErrors(CatchingFlow(postEmitterFlow, { flow, error ->
            BatchHelper.reportError(error, secondStatusMutable, null)
        }))
        FlowUtils.launchIn(catchFlow, ViewModelScopes.getViewModelScope(this))
    }

    /**
     * Collecting this flow plugs a FirstFlowEmitter under the chained flow, so every upstream item
     * passes through it.
     */
    class FirstFlowCollector(
        private val errorCollectorFlow: ChainedCollector,
        private val session: Session4
    ) : Flow<Unit> {

        override suspend fun collect(collector: FlowCollector<Unit>) {
            errorCollectorFlow.collect(FirstFlowEmitter(collector, session))
        }
    }

    class FirstFlowEmitter(
        private val postEmitterFlow: FlowCollector<Unit>,
        private val session: Session4
    ) : FlowCollector<ResourcePaginated<Any>> {

        /**
         * Status is written before Unit is forwarded, so downstream collectors see the updated
         * status.
         */
        override suspend fun emit(pagedResource: ResourcePaginated<Any>) {
            Launcher.setStatus(pagedResource, session.firstStatusMutable, null)
            postEmitterFlow.emit(Unit)
        }
    }

    /**
     * Counterpart of FirstFlowCollector that routes items to SecondFlowEmitter.
     */
    class SecondFlowCollector(
        private val errorCollectorFlow: ChainedCollector,
        private val session: Session4
    ) : Flow<Unit> {
        override suspend fun collect(collector: FlowCollector<Unit>) {
            errorCollectorFlow.collect(
                SecondFlowEmitter(
                    collector,
                    session
                )
            )
        }
    }

    class SecondFlowEmitter(
        private val postEmitterFlow: FlowCollector<Unit>,
        private val session: Session4
    ) : FlowCollector<ResourcePaginated<Any>> {
        /**
         * Writes secondStatusMutable first, then forwards Unit.
         */
        override suspend fun emit(pagedResource: ResourcePaginated<Any>) {
            Launcher.setStatus(pagedResource, session.secondStatusMutable, null)
            postEmitterFlow.emit(Unit)
        }
    }
}
