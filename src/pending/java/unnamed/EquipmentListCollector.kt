/*
 * Collects the current user's challenges flow into viewModel.profileState. Each emitted list
 * becomes a SuccessState, and an upstream exception becomes an ErrorState that ends collection.
 */
package unnamed

import com.jalrilia.AsyncState
import kotlinx.coroutines.flow.catch

class EquipmentListCollector(private val viewModel: UserSessionModel) {

    suspend fun collect() {
        FlowBuilder(CurrentUserChallengesFlow(viewModel.challengeSource, null)).catch {
            viewModel.profileState.value =
                AsyncState.ErrorState<List<RecordItem>, Nothing>(error = it)
        }.collect { list ->
            viewModel.profileState.value =
                AsyncState.SuccessState<List<RecordItem>, Nothing>(list)
        }
    }

}
