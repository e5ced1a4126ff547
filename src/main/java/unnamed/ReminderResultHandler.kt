package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Logs a feeling that could not be sent; the caller then sees no result. */
class ReminderResultHandler : suspend (FlowCollector<FeelingResponse>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<FeelingResponse>, cause: Throwable) {
        AppLogger.tag("ReminderSyncer")
        AppLogger.error(cause, "Feeling not sent")
    }
}
