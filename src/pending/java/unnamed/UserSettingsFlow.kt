/*
 * Cold flow that, for every value the source emits, writes it into viewModel.rankState with user
 * and then emits Unit.
 */
package unnamed

import com.jalrilia.AsyncState
import com.jalrilia.training.user.UserObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserSettingsFlow(
  private val source: FlowBuilder<RankingPercent>,
  private val viewModel: RankingViewModel,
  private val user: UserObject
) : Flow<Unit> {

  override suspend fun collect(collector: FlowCollector<Unit>) {
    source.collect { percent ->
      val lastState = viewModel.rankState.value
      viewModel.rankState.value = lastState.copy(
        totalItemsRank = percent.itemsRank,
        ranking = AsyncState.SuccessState(percent),
        user = user
      )
      // The state is written before emitting, so the collector sees the updated rankState.
      collector.emit(Unit)
    }
  }

}
