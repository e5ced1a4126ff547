/*
 * Wraps a downstream collector and forwards only CONNECTED_REALTIME statuses, dropping every other
 * value without emitting.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class ConnectedFilterCollector(private val collector: FlowCollector<ConnectionStatus>) : FlowCollector<ConnectionStatus> {
    override suspend fun emit(value: ConnectionStatus) {
        if (value == ConnectionStatus.CONNECTED_REALTIME) {
            collector.emit(value)
        }
    }
}
