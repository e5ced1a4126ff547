/*
 * Pushes location data from the view model into the listener's controller through three coroutines
 * launched in the receiver scope: positions as Points, bearings from the selected source, and
 * non-null horizontal accuracy as distance. Each update is skipped while the controller is null,
 * and cancelling the scope stops all three.
 */
package unnamed

import com.mapbox.geojson.Point
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class LocationFeedCoroutine(
    private val viewModel: LocationViewModel,
    private val listener: LocationListenerHolder,
) {
    /**
     * As a member extension, this can be called only where both this instance and a CoroutineScope
     * are in scope as receivers.
     */
    fun CoroutineScope.start() {
        val flow = viewModel.locationFlow
        launch {
            flow.map {
                val altitude = it.altitude
                when {
                    // Adds altitude as the third coordinate only when the location reports one.
                    altitude != null ->
                        Point.fromLngLat(
                            it.longitude,
                            it.latitude,
                            altitude
                        ) ?: Point.fromLngLat(
                            it.longitude,
                            it.latitude
                        )

                    else -> Point.fromLngLat(it.longitude, it.latitude)
                }
            }
                .collect {
                    listener.controller?.updateLocation(*arrayOf(it))
                }
        }
        launch {
            // Follow the latest source mode: compass readings, location bearings or nothing
            viewModel.sourceModeFlow
                .transformLatest {
                    // transformLatest cancels the previous inner flow on each mode change, so
                    // switching to null stops bearing updates.
                    emitAll(
                        when (it) {
                            null -> emptyFlow()
                            SourceMode.COMPASS -> viewModel.compassFlow
                            SourceMode.BEARING -> flow.mapNotNull { it.bearing }
                        }
                    )

                }
                .collect {
                    listener.controller?.updateBearing(*doubleArrayOf(it))
                }
        }
        launch {
            flow.map { it.horizontalAccuracy }
                .filterNotNull()
                .collect {
                    listener.controller?.updateDistance(*doubleArrayOf(it))
                }
        }
    }
}
