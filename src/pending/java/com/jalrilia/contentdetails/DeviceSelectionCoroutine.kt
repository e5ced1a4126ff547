package com.jalrilia.contentdetails

import com.jalrilia.trainingapps.helper.activity.play.PlaySession
import unnamed.SheetState2
import unnamed.upe

suspend fun DeviceSelectionCoroutine(
    playState: PlaySession.PlayMode,
    streamingDevicesCheck: suspend () -> Boolean,
    fullScreenType: upe<ModalSelected>,
    modalSheetState: SheetState2,
    playStateHolder: upe<PlaySession.PlayMode>
) {
    // Stored before the sheet opens, so the chosen modal can read the requested play mode.
    playStateHolder.value = playState
    if (streamingDevicesCheck()) {
        fullScreenType.value = ModalSelected.ScreenProjectionDeviceSelection
    } else {
        fullScreenType.value = ModalSelected.ScreenProjectionDeviceAdd
    }

    // Hiding before partialExpand makes the sheet show again at partial height with the newly
    // chosen modal, even if it was already open.
    modalSheetState.hide()
    modalSheetState.partialExpand()

}
