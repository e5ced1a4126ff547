/*
 * Logs a start message, then hands each non-null value from the service state's latest flow to the
 * callback.
 */
package unnamed

import com.jalrilia.screen.service.TrainingForegroundService
import timber.log.Timber

internal class JalriliaSessionCollector constructor(
    private val service: TrainingForegroundService,
    private val callback: TrainingServiceCallback,
) {
    suspend fun collect() {
        val log = Timber
        log.tag("TrainingService")
        log.i("\u2705 Start collecting JalriliaSessionData")
        // Null emissions are skipped, and this call suspends for as long as the flow keeps
        // emitting.
        service.serviceState.dao.latest.collect(
            { data -> data?.let { callback.invoke(it) } },
        )
    }
}
