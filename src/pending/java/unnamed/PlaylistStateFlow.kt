/*
 * Adapts a flow of paginated resources into a flow of successful playlist states. Each collect
 * call collects the origin again. Every page it emits is mapped item by item and sent downstream
 * inside SuccessState.
 */
package unnamed

import com.jalrilia.AsyncState
import com.jalrilia.playlist.PlaylistState

class PlaylistStateFlow(
    private val origin: FlowBuilder<ResourcePaginated>
) : Flow4<AsyncState.SuccessState<List<PlaylistState>>> {

    override suspend fun collect(collector: FlowCollector3<AsyncState.SuccessState<List<PlaylistState>>>) {
        origin.collect(PlaylistMappingCollector(collector))
    }

    private class PlaylistMappingCollector(
        private val destination: FlowCollector3<AsyncState.SuccessState<List<PlaylistState>>>
    ) : FlowCollector3<ResourcePaginated> {
        override suspend fun emit(value: ResourcePaginated) {
            // A page with no items still emits a SuccessState holding an empty list.
            val item = value.items.map { PlaylistState(it) }
            destination.emit(AsyncState.SuccessState(item))
        }
    }
}
