/*
 * Reads the map's visible region and passes the latitude and longitude of region.b, then of
 * region.e, to onBoundsChanged. Nothing is passed while canChange holds true.
 */
package unnamed

import android.os.RemoteException
import androidx.compose.runtime.MutableState

suspend fun VisibleBoundsLambda(
    cameraHolder: CameraPositionHolder,
    onBoundsChanged: (List<Double>) -> Unit
) {
    // canChange is cast to MutableState and its value to Boolean, so a different type throws
    // ClassCastException.
    if ((cameraHolder.canChange as MutableState).value as Boolean) return
    val map = cameraHolder.getMap()
    // With no map the reader is null, and the function ends without calling the callback.
    val projection: MapRegionReader? = if (map != null) {
        try {
            MapRegionReader(map.delegate.getProjection())
        } catch (e: RemoteException) {
            // A RemoteException is reported and ends the call before any bounds are passed, here
            // and when reading the region.
            ErrorReporter.handle(e)
            return
        }
    } else {
        null
    }
    projection?.let { reader ->
        val visibleRegion = try {
            reader.delegate.getVisibleRegion()
        } catch (e: RemoteException) {
            ErrorReporter.handle(e)
            return
        }
        visibleRegion?.let { region ->
            val bounds = listOf(
                region.b.latitude,
                region.b.longitude,
                region.e.latitude,
                region.e.longitude
            )
            onBoundsChanged(bounds)
        }
    }
}
