/*
 * Suspend block that fetches scheduled sessions for the view model's contentId and reports every
 * outcome as a SameVideoSessionsFetched event on the view model's eventChannel. It logs under a
 * tag, wraps fetchSessions in a flow, turns failures into states in catch, and wraps each
 * collected response in a SuccessState.
 */
package unnamed

import com.jalrilia.AsyncState
import com.jalrilia.api.EmptySuccessfulResponseException
import com.jalrilia.api.helper.model.multiplayer.event.MultiplayerEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import unnamed.MultiplayerPlanningViewModel.PlanningEvent

internal class SessionFetchLambda(private val viewModel: MultiplayerPlanningViewModel) : suspend (CoroutineScope) -> Unit {
	override suspend operator fun invoke(scope: CoroutineScope) {
		AppLogger.tree.tag("GetAlreadyScheduledSession")

		AppLogger.tree.log("The contentId is " + viewModel.contentId)

		FlowBuilder {
			fetchSessions(viewModel)
		}.catch { exception ->
			if (exception is EmptySuccessfulResponseException) {
				val successState = AsyncState.SuccessState(emptyList<MultiplayerEvent>())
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
