package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * The events of a sport for the browse screen, of the types the remote settings allow, for the
 * equipment's catalogue id (the API's manId) when one is given: the active ones, then the upcoming
 * ones. Cold: the request is sent when the flow is collected.
 */
fun EventRepository.events(sport: String, equipmentId: Int?): Flow<List<Any>> = flow {
    val types: Array<String?> = arrayOf(*remoteKeys)
    @Suppress("UNCHECKED_CAST")
    val response = localSource.getEvents(sport, types, null, equipmentId) as Result4<com.jalrilia.api.JalriliaApiResponse<EventListResponse?>>
    emitAll(requestWithDefaults(response, "getEvents").map { it?.activeEvents.orEmpty() + it?.upcomingEvents.orEmpty() })
}
