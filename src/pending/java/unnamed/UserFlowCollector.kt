/*
 * For each RankingResult, this collector replaces the view model's rank state with a copy holding
 * the total user count, a success state wrapping the result, and the user. It then emits Unit
 * downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import com.jalrilia.AsyncState.SuccessState
import com.jalrilia.training.user.UserObject

class UserFlowCollector(
    val downstream: FlowCollector<Unit>,
    val stateHolder: RankingViewModel,
    val user: UserObject,
) : FlowCollector<RankingResult> {

    override suspend fun emit(value: RankingResult) {
        val rankState = stateHolder.rankState
        // Retries until the state is replaced without a concurrent change in between
        while (true) {
            val current = rankState.value
            if (
                rankState.compareAndSet(
                    current,
                    current.copy(
                        totalUsers = value.totalUsers,
                        rankState = SuccessState(value),
                        currentUser = user,
                    ),
                )
            ) break
        }
        // Downstream is notified only after the compare-and-set has succeeded, so it always sees
        // the updated state.
        downstream.emit(Unit)
    }
}
