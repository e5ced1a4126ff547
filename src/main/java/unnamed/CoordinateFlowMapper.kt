/*
 * Wraps an upstream flow of coordinate lists so that each list reaches the collector converted to
 * CoordinateGPS values by CoordinateMappingCollector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import com.jalrilia.api.helper.Coordinate

class CoordinateFlowMapper(private val upstream: Flow<List<Coordinate>>) : Flow<List<CoordinateGPS>> {
    override suspend fun collect(collector: FlowCollector<List<CoordinateGPS>>) =
        upstream.collect(CoordinateMappingCollector(collector))
}
