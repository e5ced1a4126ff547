package unnamed

import com.jalrilia.screen.service.TrainingForegroundService

/**
 * Only what the training service calls, written before the session model's collector (the pending
 * unnamed/JalriliaSessionCollector.kt, helper "session") is built; that one replaces this file. It
 * hands the callback nothing: the session's data store comes with the session model.
 */
internal class JalriliaSessionCollector(
    private val service: TrainingForegroundService,
    private val callback: TrainingServiceCallback,
) {
    suspend fun collect() {
        AppLogger.tag("TrainingService")
        AppLogger.info("JalriliaSessionData waits for the session model")
    }
}
