/*
 * Flow error handler for rankings: on any throwable it replaces the view model's rankState with a
 * copy whose loadState is an ErrorState holding that throwable, and it emits nothing.
 */
package unnamed

import com.jalrilia.AsyncState

class ErrorHandlerLambda3(
    private val viewModel: RankingsViewModel,
) : suspend (kotlinx.coroutines.flow.FlowCollector<RankingsResult>, Throwable) -> Unit {
    override suspend fun invoke(
        p1: kotlinx.coroutines.flow.FlowCollector<RankingsResult>,
        p2: Throwable,
    ) {
        val rankState = viewModel.rankState
        rankState.value = rankState.value.copy(
            loadState = AsyncState.ErrorState(p2),
        )
    }
}
