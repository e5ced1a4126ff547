package unnamed

import com.jalrilia.AsyncState
import com.jalrilia.api.EmptySuccessfulResponseException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

internal class SessionFetchLambda(private val viewModel: MultiplayerPlanningViewModel) : suspend (CoroutineScope) -> Unit {
	override suspend operator fun invoke(scope: CoroutineScope) {
		AppLogger.tree.tag("GetAlreadyScheduledSession")

		AppLogger.tree.log("The contentId is " + viewModel.currentContentId())

		// Every outcome, whether success or failure, is emitted as SameVideoSessionsFetched
		// wrapped in an AsyncState.
		FlowBuilder {
			fetchSessions(viewModel)
		}.catch { exception ->
			if (exception is EmptySuccessfulResponseException) {
				val successState = AsyncState.SuccessState(emptyList<Any>())
				viewModel.eventChannel.emit(PlanningEvent.SameVideoSessionsFetched(successState))
			} else {
				val errorState = AsyncState.ErrorState(exception)
				viewModel.eventChannel.emit(PlanningEvent.SameVideoSessionsFetched(errorState))
			}
		}.collect { response ->
			val successState = AsyncState.SuccessState(response)
			viewModel.eventChannel.emit(PlanningEvent.SameVideoSessionsFetched(successState))
		}
	}
}
