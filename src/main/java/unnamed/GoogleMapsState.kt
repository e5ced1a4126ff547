package unnamed

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.jalrilia.AsyncState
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
)
