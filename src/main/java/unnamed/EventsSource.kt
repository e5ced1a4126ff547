package unnamed

import com.jalrilia.api.helper.model.multiplayer.event.MultiplayerEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The multiplayer sessions of a target (in no file; written from MultiplayerSessionViewModel's call) over
 * the multiplayer API: each session of the sports and states asked, for the gym machine types when
 * given. A failed call is thrown.
 */
class EventsSource(private val api: MultiplayerEventApi) {
    fun getEvents(
        targetType: MultiplayerEvent.TargetType,
        sports: Array<String>,
        statuses: Array<MultiplayerEvent.Status2>,
        gymTypes: Array<String>?,
    ): Flow<MultiplayerEvent> = flow {
        val response = api.listEvents(null, targetType.label, sports, statuses.map { it.label }.toTypedArray(), emptyArray(), gymTypes ?: emptyArray())
        ApiResponseDataExtractor<List<MultiplayerEvent>>().extract(response.successOrThrow()).forEach { emit(it) }
    }
}
