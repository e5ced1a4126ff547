/*
 * Fetches the badges the user can earn and mirrors the flow into _state: loading on start, each
 * emitted list as success, and any upstream error handed to PrincipalViewHolder.reportError.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import com.jalrilia.AsyncState

suspend fun PassportViewModel.collectCoroutine() {
    (((repository
            .fetchBadgesLambda(userId, isSelf))
        .onStart(lambda = { _state.value = AsyncState.LoadingState })).catch(action = { cause: Throwable
        ->
        PrincipalViewHolder.reportError(cause, _state, null)
    })).collect(action = object : FlowCollector<List<Badge.EarnableToUser>> {
        override suspend fun emit(items: List<Badge.EarnableToUser>) {
            _state.updateState(null, AsyncState.SuccessState(items))
        }
    })
}
