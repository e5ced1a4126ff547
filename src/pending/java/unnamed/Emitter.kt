package unnamed

import com.jalrilia.AsyncState

class Emitter<T>(
    private val collector: FlowCollector3,
    private val owner: PlaylistViewModel,
) : FlowCollector3 {
    override suspend fun emit(value: Any?) {
        // Values must be ResourcePaginated; any other type throws ClassCastException.
        val page = value as ResourcePaginated
        val playlistState = owner.playlistState
        val current = playlistState.value
        // Copying keeps other state fields; only the playlist result becomes success.
        val next = current.copy(
            playlistResult = AsyncState.SuccessState(page)
        )
        playlistState.value = next
        collector.emit(Unit)
    }
}
