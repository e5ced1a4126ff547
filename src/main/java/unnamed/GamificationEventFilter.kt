/*
 * Passes on only gamification events from an upstream flow. Each collect subscribes upstream again
 * through a private collector.
 */
package unnamed

import com.dalnoren.sdk.domain.event.OctopusEvents
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GamificationEventFilter(private val upstream: Flow<Any>) : Flow<Any> {
    private class GamificationFilterCollector(
        private val collector: FlowCollector<Any>,
    ) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            // Any value that is not a gamification event is dropped without notice, so the
            // downstream collector never sees it.
            if (value is OctopusEvents.Event.Gamification) {
                collector.emit(value)
            }
        }
    }

    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(GamificationFilterCollector(collector))
    }
}
