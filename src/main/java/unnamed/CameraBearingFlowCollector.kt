/*
 * Adapts a downstream float collector to take camera-change events, forwarding only each event's
 * camera bearing converted to Float.
 */
package unnamed

import com.mapbox.maps.CameraChangedCoalesced
import kotlinx.coroutines.flow.FlowCollector

class CameraBearingFlowCollector(
    private val collector: FlowCollector<Float>
) : FlowCollector<CameraChangedCoalesced> {
    override suspend fun emit(value: CameraChangedCoalesced) {
        val emitValue = value.getCameraState().getBearing().toFloat()
        collector.emit(emitValue)
    }
}
