/*
 * Fetches activities as a flow and publishes the outcome as AsyncState on the view model. The
 * allActivities flag chooses between all activities and those of userId. An exception caught from
 * the flow becomes an ErrorState, and each emitted value becomes a SuccessState.
 */
package unnamed

import com.jalrilia.AsyncState
import kotlinx.coroutines.flow.FlowCollector

// Fetches user activities from the repository and publishes the result as state on the view model
class UserActivitiesFetch(
    private val userId: Int,
    private val allActivities: Boolean,
    private val viewModel: ActivitiesViewModel
) {

    suspend fun run() {
        Logger2.debug("fetching user activities with the user id ${userId}")

        val repository = viewModel.activityRepository
        // When allActivities is true, userId appears only in the log line.
        val response = if (allActivities){
            FlowBuilder(AllActivitiesSource(repository, null))
        }else {
            FlowBuilder(UserActivitiesSource(repository, userId, null))
        }

        // A new FetchErrorHandler is created for each caught exception, and every handler writes
        // to the same state.
        CatchingFlow(response) { exception -> FetchErrorHandler(viewModel)(exception) }
            .collect(ActivityCollector(viewModel))
    }

    class FetchErrorHandler(private val viewModel: ActivitiesViewModel) {
        suspend operator fun invoke(exception: Throwable){
            Logger2.debug("Errors $exception")
            viewModel.activitiesState.updateState(null, AsyncState.ErrorState(exception))
        }
    }

    class ActivityCollector(private val viewModel: ActivitiesViewModel) : FlowCollector<UserRecords> {
        /**
         * Each emission replaces the previous state, so the most recent value is the one shown.
         */
        override suspend fun emit(value: UserRecords) {
            Logger2.debug("Collecting $value")
            viewModel.activitiesState.updateState(null, AsyncState.SuccessState(value))
        }
    }


}
