/*
 * Adapts a flow of user lists into a flow of coach UI states. Each list the source emits is mapped
 * item by item and passed downstream wrapped in a success state.
 */
package unnamed

import com.jalrilia.coach.CoachUiState
import com.jalrilia.AsyncState.SuccessState
import com.jalrilia.training.user.UserObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CoachUiStateFlow constructor(val source: Flow<List<UserObject>>) : Flow<SuccessState<List<CoachUiState>>> {
    /**
     * Collecting this flow collects the source, so nothing runs until a collector arrives.
     */
    override suspend fun collect(collector: FlowCollector<SuccessState<List<CoachUiState>>>) = source.collect(CoachUiStateMapper(collector))

    class CoachUiStateMapper constructor(val collector: FlowCollector<SuccessState<List<CoachUiState>>>) : FlowCollector<List<UserObject>> {
        // An empty user list still emits a success state, holding an empty list.
        override suspend fun emit(value: List<UserObject>) = collector.emit(SuccessState(value.map {
            CoachUiState(
                it.username,
                it.id,
                it.fullname,
                it.avatarUrl
            )
        }))
    }
}
