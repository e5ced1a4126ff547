/*
 * Adapts a request flow of PlaylistObject values into a Unit flow. Each object is wrapped in a
 * PlaylistState and published as a success in the view model's playlistResultState, and then one
 * Unit goes downstream. The request flow is collected only when this flow is collected.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import com.jalrilia.AsyncState
import com.jalrilia.playlist.PlaylistObject
import com.jalrilia.playlist.PlaylistState

internal class PlaylistStateCollector(
    private val flow: FlowBuilder<PlaylistObject>,
    private val viewModel: PlaylistViewModel,
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        flow.collect(
            PlaylistStateCollectorValueEmitter(
                collector = collector,
                viewModel = viewModel,
            ),
        )
    }

    private class PlaylistStateCollectorValueEmitter(
        private val collector: FlowCollector<Unit>,
        private val viewModel: PlaylistViewModel,
    ) : FlowCollector<PlaylistObject> {

        override suspend fun emit(value: PlaylistObject) {
            // This is a plain assignment, so each object overwrites any earlier result, including
            // the initial loading state.
            viewModel.playlistResultState.value =
                AsyncState.SuccessState(
                    PlaylistState(
                        value,
                    ),
                )

            collector.emit(Unit)
        }
    }
}
