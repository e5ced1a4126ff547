/*
 * Holds a nullable paginated playlist state, null at start, with a read-only view in state.
 */
package unnamed

import com.jalrilia.playlist.PlaylistObject

class PlaylistStateHolder : CloseableViewModel() {

    val mutableState = MutableStateFlow<PaginatedState<PlaylistObject>?>(null)

    val state = mutableState.asStateFlow()
}
