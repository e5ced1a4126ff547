package unnamed

import com.jalrilia.screen.service.TrainingForegroundService

internal class JalriliaSessionCollector constructor(
    private val service: TrainingForegroundService,
    private val callback: TrainingServiceCallback,
) {
    suspend fun collect() {
        val log = zrm.a
        log.n("TrainingService")
        log.a("\u2705 Start collecting JalriliaSessionData")
        // Null session data is skipped; the callback only receives non-null values.
        collectFlow(
            { data -> data?.let { callback.invoke(it) } },
            service.jalriliaSessionDataRepository.store.observe()
        )
    }
}
