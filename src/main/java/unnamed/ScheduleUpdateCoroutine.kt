package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * The body of the flow that moves an already scheduled multiplayer session: sends its new start
 * (epoch seconds) and invited users to the backend and emits once the backend took them. A failed
 * call is thrown, for the flow's catch.
 */
internal class ScheduleUpdateCoroutine(
    private val sessionsSource: MultiplayerEventApi,
    private val sessionId: Int,
    private val startTime: Long,
    private val invitedIds: List<Int>?,
) : suspend (FlowCollector<Unit>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>) {
        sessionsSource.getEventUsers(sessionId, startTime, invitedIds.orEmpty()).successOrThrow()
        collector.emit(Unit)
    }
}
