package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Returns Nothing: collecting the connection events never ends normally, only through
 * cancellation or an exception.
 */
class StateCollectCoroutine(val source: TrackingSession) : suspend (CoroutineScope) -> Nothing {
    override suspend fun invoke(scope: CoroutineScope): Nothing {
        val upstream = source.equipmentConnectionManager.connectionEventFlow
        val collector = StateCollector(source)
        upstream.collect(collector)
    }
}
