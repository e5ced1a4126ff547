/*
 * Selects the delete-playlist modal first, then calls b and d on the repository, in that order.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.jalrilia.contentdetails.ModalSelected

class DeletePlaylistAction(
    private val repository: u6e,
    private val modalState: MutableState<ModalSelected>
) {

    suspend fun run() {
        modalState.value = ModalSelected.DeletePlaylist
        repository.b()
        repository.d()
    }
}
