/*
 * Marks the edit-playlist modal as selected, then hides the sheet and partially expands it, in
 * that order.
 */
package unnamed

import com.jalrilia.contentdetails.ModalSelected

class ModalSelectionLambda(private val playlistSource: SheetState2, private val modalSelected: MutableState<ModalSelected>) {
    suspend operator fun invoke(){
        modalSelected.value = ModalSelected.EditPlaylist
        playlistSource.hide()
        playlistSource.partialExpand()
    }
}
