/*
 * Maps any CameraSyncScope to a CameraSync built from host and 0, whatever the scope contains.
 */
package unnamed

import com.mapbox.maps.MapboxMap

internal class CameraSyncAction(
    private val host: MapHostPort,
    private val mapboxMap: MapboxMap
) : (CameraSyncScope) -> CameraSync {
    override fun invoke(scope: CameraSyncScope): CameraSync = CameraSync(host, 0)
}
