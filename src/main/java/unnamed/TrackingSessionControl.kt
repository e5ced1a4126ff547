package unnamed

/*
 * Written (no file holds them): what TrainingViewModel2 asks of the tracking session. The session
 * collects its machine's data from the moment it is built (its init); these start and end its
 * timing and have it hear the machine.
 */

/**
 * Follows the machine's connection as the session sees it: a machine that connects makes a
 * training waiting for it ready to start, or resumes one its drop paused; a dropped machine pauses
 * the training (the pending StateFlowCollector's work).
 */
suspend fun TrackingSession.observe(viewModel: TrainingViewModel2) {
    status.collect { state ->
        when (state) {
            EquipmentConnectionState.CONNECTED -> {
                // Coming from a disconnect pause, the lobby is reset before training resumes. From
                // CONNECT_EQUIPMENT the status moves to READY_TO_START. Any other state is left.
                val playState = viewModel.uiState.value.status
                if (playState == PlayState.PAUSED_EQUIPMENT_DISCONNECTED) {
                    viewModel.resetLobby()
                    viewModel.resumeTraining()
                } else if (playState == PlayState.CONNECT_EQUIPMENT) {
                    viewModel.setStatus(PlayState.READY_TO_START)
                }
            }
            EquipmentConnectionState.DISCONNECTED -> viewModel.setStatus(PlayState.PAUSED_EQUIPMENT_DISCONNECTED)
        }
    }
}

/** Hears the primary machine: registers the connection manager on the equipment manager. */
suspend fun TrackingSession.observeEquipment() {
    equipmentConnectionManager.connect()
}

/** The training's timing begins (not before it has started: see StartSessionCoroutine). */
suspend fun TrackingSession.start() {
    if (startMillis == 0L) startMillis = System.currentTimeMillis()
}

/**
 * The training ends: later samples are dropped, and the session (one for the app: the component's
 * case 65) is cleared for the next training, whose totals start from zero.
 */
suspend fun TrackingSession.finish() {
    phase = PlayState.STOP
    reset()
    stopMillis = System.currentTimeMillis()
}
