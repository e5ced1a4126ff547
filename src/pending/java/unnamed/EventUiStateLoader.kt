/*
 * Loads one page of completed events for eventName, using the page in state.currentPage and the
 * repository's remote keys. It maps the local source's response through requestMappedDefaults with
 * a PagedSource and an EventCompletedMapper, then hands the flow to f99.j with the collector.
 */
package unnamed

import com.jalrilia.challenge.EventUIState

class EventUiStateLoader(
    val repository: EventRepository,
    val state: ResourcePaginated<EventUIState>,
    val eventName: String,
    val listener: DispatchFunction11
) {
    suspend fun run(collector: w89<Any?>) {
        val localSource = repository.localSource
        val page = state.currentPage
        val remoteKeys = repository.getRemoteKeys()
        val response = localSource.getCompletedEvents(eventName, remoteKeys, page, null)
        val pagedSource = PagedSource(state, listener)
        val mapper = EventCompletedMapper()
        val flow = repository.requestMappedDefaults(response, "getEventCompleted", pagedSource, mapper, 16)
        f99.j(collector, flow)
    }
}
