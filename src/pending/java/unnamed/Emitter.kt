/*
 * Collector that stores each upstream page in the owner's playlist state as a success state, then
 * signals downstream with Unit.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import com.jalrilia.AsyncState

class Emitter<T>(
    private val collector: FlowCollector<Any?>,
    private val owner: PlaylistViewModel,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any value that is not a ResourcePaginated throws here, before the state is touched.
        val page = value as ResourcePaginated
        val playlistState = owner.playlistState
        val current = playlistState.value
        val next = current.copy(
            playlistResult = AsyncState.SuccessState(page)
        )
        // copy keeps every other field of the current state; Unit is emitted only after this
        // write, so downstream reads the updated playlist.
        playlistState.value = next
        collector.emit(Unit)
    }
}
