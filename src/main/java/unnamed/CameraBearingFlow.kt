/*
 * Turns a stream of coalesced camera-change events into a stream of bearings, wrapping the
 * downstream collector anew on each collection.
 */
package unnamed

import com.mapbox.maps.CameraChangedCoalesced
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CameraBearingFlow(
    private val source: Flow<CameraChangedCoalesced>
) : Flow<Float> {
    override suspend fun collect(collector: FlowCollector<Float>) {
        val inner = CameraBearingFlowCollector(collector)
        source.collect(inner)
    }
}
