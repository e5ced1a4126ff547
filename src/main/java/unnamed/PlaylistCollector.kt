/*
 * Adapts a request flow of ScenicObject pages into a Unit flow. Each page is passed with the view
 * model's mapResultState to PaginatedStates.update, and then one Unit goes downstream. The request
 * flow is collected only when this flow is collected.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import com.jalrilia.video.ScenicObject

internal class PlaylistCollector(
    private val flow: FlowBuilder<ResourcePaginated<ScenicObject>>,
    private val viewModel: PlaylistViewModel,
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        flow.collect(
            PlaylistCollectorValueEmitter(
                collector = collector,
                viewModel = viewModel,
            ),
        )
    }

    private class PlaylistCollectorValueEmitter(
        private val collector: FlowCollector<Unit>,
        private val viewModel: PlaylistViewModel,
    ) : FlowCollector<ResourcePaginated<ScenicObject>> {

        override suspend fun emit(value: ResourcePaginated<ScenicObject>) {
            PaginatedStates.update(
                value,
                viewModel.mapResultState,
                null,
            )
            // The Unit is emitted after the update, so a downstream collector sees the new state
            // already set.
            collector.emit(Unit)
        }
    }
}
