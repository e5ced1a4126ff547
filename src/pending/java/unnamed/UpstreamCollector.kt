/*
 * Exposes the event flow as a flow of info messages; each collect starts a new collection of
 * upstream through a fresh EventFilterCollector.
 */
package unnamed

import com.dalnoren.sdk.domain.event.OctopusEvents
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UpstreamCollector(private val upstream: Flow<OctopusEvents.Event>) :
    Flow<GamificationMessage.InfoMessage> {
    override suspend fun collect(collector: FlowCollector<GamificationMessage.InfoMessage>) {
        upstream.collect(EventFilterCollector(collector))
    }
}
