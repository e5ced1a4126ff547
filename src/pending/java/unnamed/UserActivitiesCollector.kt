/*
 * Fetches a paginated activity stream from the resolver, for all users or only userId, and
 * publishes every state it emits into the view model's challenge state.
 */
package unnamed

import com.jalrilia.AsyncState
import com.jalrilia.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

internal class UserActivitiesCollector(
    private val userId: Int,
    private val allActivities: Boolean,
    private val viewModel: ChallengeViewModel
) {
    suspend fun collectActivities() {
        val pagersWrapper = viewModel.pagersViewModel
        AppLogger.info("fetching user activities with the user id $userId")

        (if (allActivities) {
            viewModel.resolver.getUserActivities(
                cachingControlStrategy = BaseViewModel.buildPaginatedParams(
                    Direction.FORWARD,
                    pagersWrapper.uiState.value,
                    false
                )
            )
        } else {
            viewModel.resolver.getUserActivities(
                cachingControlStrategy = BaseViewModel.buildPaginatedParams(
                    Direction.FORWARD,
                    pagersWrapper.uiState.value,
                    false
                ),
                userId = userId,
            )
        }).catch { error ->
            AppLogger.info("Errors $error")
            // After a caught error the flow completes, so collectActivities returns once the
            // ErrorState is emitted.
            viewModel.challengeState.emit(AsyncState.ErrorState(error))
        }.collect { state ->
            AppLogger.info("Collecting $state")
            publishState(state, viewModel.challengeState, null)
        }
    }
}
