package unnamed

import com.jalrilia.api.JalriliaApiErrorMapper
import com.jalrilia.api.RemoteRepositoryException
import com.jalrilia.api.helper.model.multiplayer.event.MultiplayerEvent
import com.jalrilia.training.JalriliaSport
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

/**
 * The body of the flow that schedules a new multiplayer session on a video: posts it to the backend
 * (the start in epoch seconds, the sport's key, whom it targets, the invited users, the running
 * machine's type) and emits once the backend took it. A failed call is thrown, for the flow's catch.
 */
internal class ScheduleMultiplayerEventCoroutine(
    private val sessionsSource: MultiplayerEventApi,
    private val contentId: Int,
    private val startTime: Long,
    private val sport: JalriliaSport?,
    private val target: MultiplayerEvent.TargetType,
    private val invitedIds: List<Int>?,
    private val equipmentType: String?,
) : suspend (FlowCollector<Unit>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>) {
        sessionsSource.createEvent(contentId, startTime, sport?.apiName, target.label, invitedIds.orEmpty(), equipmentType)
            .successOrThrow()
        collector.emit(Unit)
    }
}

/**
 * The success of a backend call, or its failure thrown: an HTTP error as the API's error (with the
 * response as its cause), a failed call as its own exception.
 */
internal fun <T> Result4<T>.successOrThrow(): Result4.Success<T> = when (this) {
    is Result4.Success -> this
    is Result4.Error.ErrorCode -> throw RemoteRepositoryException(JalriliaApiErrorMapper.mapError(this), HttpException(code))
    is Result4.Error.ExceptionError -> throw exception
}
