package unnamed

import com.jalrilia.api.helper.Coordinate

/**
 * Maps each upstream Coordinate list to a CoordinateGPS list, and does so only when collected.
 */
class CoordinateFlowMapper(private val upstream: Flow4<List<Coordinate>>) : Flow4<List<CoordinateGPS>> {
    override suspend fun collect(collector: ValueEmitter<List<CoordinateGPS>>) =
        upstream.collect(CoordinateMappingCollector(collector))
}
