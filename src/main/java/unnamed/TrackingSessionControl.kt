package unnamed

/*
 * Written (no file holds them): what TrainingViewModel2 asks of the tracking session. The session
 * collects its machine's data from the moment it is built (its init); these start and end its
 * timing and have it hear the machine.
 */

/** Follows the machine's connection as the session sees it, logging each change. */
suspend fun TrackingSession.observe() {
    status.collect { state -> if (state != null) AppLogger.tag("TrackingSession").log("equipment $state") }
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
