/*
 * Switches the bottom sheet to the Download modal: it suspends while hiding the sheet, sets the
 * selected modal, then suspends again while showing it, so the steps run in order.
 */
package com.jalrilia.contentdetails

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
class DownloadCoroutine(
    private val sheetState: ModalBottomSheetState,
    private val selectedModal: MutableState<ModalSelected?>
) {
    suspend fun run(scope: CoroutineScope) {
        sheetState.hide()
        selectedModal.value = ModalSelected.Download
        sheetState.show()
    }
}
