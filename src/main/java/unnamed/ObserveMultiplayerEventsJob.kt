/*
 * Mirrors a multiplayer event stream into owner.multiplayerEventState. The state becomes
 * LoadingState when collection starts, SuccessState for each event, and ErrorState if the stream
 * fails. run suspends while the stream is active. The three step objects only write that shared
 * state and send nothing downstream.
 */
package unnamed

import com.jalrilia.AsyncState
import com.jalrilia.api.helper.model.multiplayer.event.MultiplayerEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

class ObserveMultiplayerEventsJob(
	private val owner: TrainingViewModel3,
	private val eventType: Int
) {
    suspend fun run() {
        flow(SessionEventSource(owner.multiplayerRepository, eventType))
            .onStart(SetIdleState(owner))
            .catch(EmitErrorState(owner))
            .collect(EmitMultiplayerEvent(owner))
    }
}

internal class SetIdleState(private val owner: TrainingViewModel3) : suspend (FlowCollector<MultiplayerEvent>) -> Unit {
	override suspend fun invoke(collector: FlowCollector<MultiplayerEvent>) {
		owner.multiplayerEventState.value = AsyncState.LoadingState
	}
}

internal class EmitErrorState(private val owner: TrainingViewModel3) : suspend (FlowCollector<MultiplayerEvent>, Throwable) -> Unit {
	override suspend fun invoke(collector: FlowCollector<MultiplayerEvent>, e: Throwable) {
		val errorState = AsyncState.ErrorState(e)
		owner.multiplayerEventState.value = errorState
	}
}

internal class EmitMultiplayerEvent(private val owner: TrainingViewModel3) : FlowCollector<MultiplayerEvent> {
	override suspend fun emit(value: MultiplayerEvent) {
		owner.multiplayerEventState.value = AsyncState.SuccessState(value)
	}
}
