package unnamed

import com.jalrilia.Resource
import com.jalrilia.playlist.PlaylistState

class PlaylistStateFlow(
    private val origin: FlowBuilder<ResourcePaginated>
) : Flow4<Resource.Success<List<PlaylistState>>> {

    /**
     * Each collect subscribes to origin again. Every page becomes exactly one Success, and an
     * empty page gives Success of an empty list. Loading and error states never come out of this
     * flow.
     */
    override suspend fun collect(collector: FlowCollector3<Resource.Success<List<PlaylistState>>>) {
        origin.collect(PlaylistMappingCollector(collector))
    }

    private class PlaylistMappingCollector(
        private val destination: FlowCollector3<Resource.Success<List<PlaylistState>>>
    ) : FlowCollector3<ResourcePaginated> {
        override suspend fun emit(value: ResourcePaginated) {
            val item = value.items.map { PlaylistState(it) }
            destination.emit(Resource.Success(item))
        }
    }
}
