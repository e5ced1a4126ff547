package unnamed

import com.jalrilia.api.helper.model.multiplayer.event.MultiplayerEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * The body of a flow of one multiplayer event: loads the event from the repository and emits the
 * one it then holds; nothing is emitted while the repository holds none.
 */
class SessionEventSource(
    private val repository: MultiplayerRepository,
    private val eventId: Int,
) : suspend (FlowCollector<MultiplayerEvent>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<MultiplayerEvent>) {
        repository.loadEvent(eventId)
        repository.event.value?.let { collector.emit(it) }
    }
}
