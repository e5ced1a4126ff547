package unnamed

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.jalrilia.AsyncState
import com.google.maps.android.compose.MapType as MapType2
import com.jalrilia.screen.outdoor.CameraPositionState2
import com.jalrilia.screen.outdoor.RealLocation

/**
 * Equality compares every field, including each list element by element.
 */
data class GoogleMapsState(
        val currentLocation: AsyncState<LatLng>,
        val showMyLocation: Boolean,
        val mapType: MapType2,
        val currentPolyline: List<LatLng>,
        val currentListAltitudes: List<Double>,
        val currentAverageSpeed: Float,
        val currentMockPolyline: List<LatLng>,
        val location: RealLocation? = null,
        val bounds: LatLngBounds? = null,
        val cameraPositionState: CameraPositionState2? = null,
) {
    /** The session's average speed (km/h), as the outdoor screen's speed shows it. */
    val smoothSpeed: Float get() = currentAverageSpeed

    /** The ridden track's points and, per point, the value its segments are coloured by. */
    val points: List<LatLng> get() = currentPolyline
    val speeds: List<Double> get() = currentListAltitudes

    /** Whether the GPS is on, so the map shows the rider's own location. */
    val isLocationEnabled: Boolean get() = showMyLocation

    /** The ridden track the map's camera follows. */
    val route: AsyncState<List<LatLng>> get() = AsyncState.SuccessState(currentPolyline)
}
