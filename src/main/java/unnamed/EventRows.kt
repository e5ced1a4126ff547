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

/**
 * The events of a sport for the challenges screen, of the types the remote settings allow and the states
 * asked (all when none): completed, active and upcoming. Cold, as [events].
 */
@Suppress("UNCHECKED_CAST")
fun EventRepository.eventLists(sport: String, states: Array<String?>?): Flow<EventListResponse?> = flow {
    val types: Array<String?> = arrayOf(*remoteKeys)
    emitAll(requestWithDefaults(localSource.getEvents(sport, types, states, null) as Result4<com.jalrilia.api.JalriliaApiResponse<EventListResponse?>>, "getAllEvents"))
}

/** The completed events of a sport the signed-in user took part in (the first page). */
@Suppress("UNCHECKED_CAST")
fun EventRepository.completedEvents(sport: String): Flow<List<com.jalrilia.event.Event>> = flow {
    val types: Array<String?> = arrayOf(*remoteKeys)
    val response = localSource.getCompletedEvents(sport, types, null, null) as Result4<com.jalrilia.api.JalriliaApiResponse<List<com.jalrilia.event.Event?>?>>
    emitAll(requestWithDefaults(response, "getEventCompleted").map { it.orEmpty().filterNotNull() })
}

/** An event with the signed-in user's score in it (events/{id}). */
@Suppress("UNCHECKED_CAST")
fun EventRepository.eventDetails(id: Int): Flow<EventDetails?> = flow {
    emitAll(requestWithDefaults(localSource.getEvent(id) as Result4<com.jalrilia.api.JalriliaApiResponse<EventDetails?>>, "getEvent"))
}

/** Registers the signed-in user to event [id]; emits the answer once the backend accepted it. */
@Suppress("UNCHECKED_CAST")
fun EventRepository.subscribe(id: Int): Flow<List<com.jalrilia.event.Event?>?> = flow {
    emitAll(requestWithDefaults(localSource.subscribeToEvent(id) as Result4<com.jalrilia.api.JalriliaApiResponse<List<com.jalrilia.event.Event?>?>>, "subscribeToEvent"))
}

/** An event's ranking (the first page), best first. */
@Suppress("UNCHECKED_CAST")
fun EventRepository.ranking(id: Int): Flow<List<RankingEntry>> = flow {
    val response = localSource.getRanking(id) as Result4<com.jalrilia.api.JalriliaApiResponse<List<RankingEntry?>?>>
    emitAll(requestWithDefaults(response, "getRankPaginated").map { it.orEmpty().filterNotNull() })
}

/**
 * The events of a sport for the challenge screen (MultiplayerSessionViewModel), of the types the remote settings
 * allow, all states, for the equipment's catalogue id (the API's manId) when one is given. Cold, as [events].
 */
@Suppress("UNCHECKED_CAST")
fun EventRepository.getAllSessions(sport: String, equipmentId: Int?): Flow<EventListResponse?> = flow {
    val types: Array<String?> = arrayOf(*remoteKeys)
    emitAll(requestWithDefaults(localSource.getEvents(sport, types, null, equipmentId) as Result4<com.jalrilia.api.JalriliaApiResponse<EventListResponse?>>, "getAllSessions"))
}
