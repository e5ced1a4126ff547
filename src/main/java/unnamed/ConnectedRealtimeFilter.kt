/*
 * Presents a connection-status state flow as a flow that yields only CONNECTED_REALTIME, by
 * collecting the source through ConnectedFilterCollector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

internal class ConnectedRealtimeFilter(private val source: MutableStateFlow<ConnectionStatus>) : Flow<ConnectionStatus> {
    override suspend fun collect(collector: FlowCollector<ConnectionStatus>) {
        source.collect(ConnectedFilterCollector(collector))
    }
}
