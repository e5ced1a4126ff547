/*
 * Stores the chosen playState, then sets fullScreenType to the device-selection screen when
 * streamingDevicesCheck returns true, or to the add-device screen otherwise. It re-opens the sheet
 * by hiding it before partially expanding it.
 */
package com.jalrilia.contentdetails

import androidx.compose.runtime.MutableState
import unnamed.SheetState2
import unnamed.TrainingMode

suspend fun DeviceSelectionCoroutine(
    playState: TrainingMode,
    streamingDevicesCheck: suspend () -> Boolean,
    fullScreenType: MutableState<ModalSelected>,
    modalSheetState: SheetState2,
    playStateHolder: MutableState<TrainingMode>
) {
    playStateHolder.value = playState
    if (streamingDevicesCheck()) {
        fullScreenType.value = ModalSelected.ScreenProjectionDeviceSelection
    } else {
        fullScreenType.value = ModalSelected.ScreenProjectionDeviceAdd
    }

    modalSheetState.hide()
    modalSheetState.partialExpand()

}
