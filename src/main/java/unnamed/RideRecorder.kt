package unnamed

/**
 * Written (no file holds it): TrainingViewModel2's ride recorder. While the view model lives it
 * follows the tracking session's training data and, while the training runs (STARTED) in a
 * session that was created, stores a sample a second of training in that session.
 */
class RideRecorder(
    private val trackingSession: TrackingSession,
    private val activityRepository: ActivityRepository,
) {
    /** The session being recorded, -1 before one is created. */
    @Volatile
    var sessionId: Long = -1L

    private var lastSecond = 0L

    suspend fun observe() {
        trackingSession.eventFlow.collect { data ->
            val id = sessionId
            if (id < 0 || trackingSession.phase != PlayState.STARTED) return@collect
            val second = trackingSession.durationMillis / 1000
            if (second > lastSecond) {
                lastSecond = second
                activityRepository.saveSample(id, trackingSession.durationMillis, data)
            }
        }
    }
}

/**
 * Written (no file holds it; StartSessionCoroutine calls it once the training has started): the
 * first start outside demo mode creates the session record (TrainingSessionCreator) in the mode the
 * screen was opened in, and the ride recorder records into it.
 */
fun TrainingViewModel2.onSessionStarted() {
    if (lastSaveTimestamp < 0 && !isDemo) {
        createSession(DeviceInfo3.fromValue(extraMode))
        rideRecorder.sessionId = lastSaveTimestamp
    }
}
