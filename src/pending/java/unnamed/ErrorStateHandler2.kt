/*
 * Records a flow failure by replacing only myFilters in owner's rank state with an ErrorState
 * carrying the exception.
 */
package unnamed

import com.jalrilia.AsyncState

internal class ErrorStateHandler2(private val owner: RankingViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Unit>, exception: Throwable) {
        owner.rankState.value = owner.rankState.value.copy(
            myFilters = AsyncState.ErrorState(exception)
        )
    }
}
